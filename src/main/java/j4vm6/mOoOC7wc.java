package j4vm6;

import kotlin.text.StringsKt;

/** Kotlin's string replace and repeat functions under the name the files use: hands each call on. */
public final class mOoOC7wc {
    private mOoOC7wc() {}

    // The last int is the default-argument mask: bit 3 (value 4) leaves ignoreCase false.
    public static String zJnhV(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String cOSTQdqL7(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }
}
