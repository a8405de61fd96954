package text;

import kotlin.text.StringsKt;

/** Kotlin's number parsing of strings: hands each call on. */
public final class StringNumbers {
    private StringNumbers() {}

    public static Integer parseIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer parseAnyOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
