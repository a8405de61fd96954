package lang;

/**
 * Kotlin's Unit under the name the render files use.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
