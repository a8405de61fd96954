/*
 * Returns a new, empty LinkedHashMap on each call; it is the no-argument factory behind
 * keysPressedProp, which getKeysPressed calls on a cache miss.
 */
package app.coroutines;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PressedMapFactory extends Lambda implements Function0 {
    public static final PressedMapFactory INSTANCE = new PressedMapFactory();

    public PressedMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }
}
