package textutil;

import kotlin.text.StringsKt;

/**
 * Hands on to kotlin-stdlib's CharSequence.contains(Char) under the name the GLSL printer calls.
 */
public final class TextUtils {
    // mask 2 leaves ignoreCase at its default, false, as in Kotlin's contains$default.
    public static boolean contains(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }
}
