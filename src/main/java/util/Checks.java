package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's string concatenation intrinsic under the name the GLSL printer calls.
 */
public final class Checks {
    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
