package util;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kotlin's string, array and collection functions called in their default-argument form: the last
 * int of each call is the mask of the arguments left at their defaults, as Kotlin's $default
 * bridges take it. Each call hands on to kotlin-stdlib.
 */
public final class DefaultArguments {
    private DefaultArguments() {}

    // bit 2 (value 2) leaves ignoreCase false
    public static boolean contains(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, c, (mask & 2) == 0 && ignoreCase);
    }

    // bit 3 (value 4) leaves limit 0
    public static List<String> split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    // bit 2 (value 2) leaves startIndex 0 and bit 3 (value 4) leaves ignoreCase false
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    // bit 3 (value 4) leaves ignoreCase false
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    // bits 2, 4 and 8 leave destinationOffset, startIndex and endIndex at their defaults (0, 0, the
    // source's length)
    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    // bits 16, 32 and 64 leave limit, truncated and transform at their defaults (-1, "...", null)
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, prefix, postfix, (mask & 16) != 0 ? -1 : limit,
                (mask & 32) != 0 ? "..." : truncated, (mask & 64) != 0 ? null : transform);
    }
}
