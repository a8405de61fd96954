package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Hands on to kotlin-stdlib's array functions.
 */
public final class ArrayUtils {
    public static List<Integer> toList(int[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    // mask marks the arguments left at their defaults, as in Kotlin's joinToString$default:
    // 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform.
    public static <T> String join(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
            (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static <T> Iterable<T> pairsOf(T[] items) {
        return ArraysKt.asIterable(items);
    }
}
