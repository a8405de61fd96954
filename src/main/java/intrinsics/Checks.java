package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's intrinsics under the names the shader model calls.
 */
public final class Checks {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String format(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
