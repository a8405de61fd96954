package runtime;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the declaration collector uses.
 */
public final class Frame {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
