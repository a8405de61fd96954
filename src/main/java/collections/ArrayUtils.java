package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Hands on to kotlin-stdlib's array functions under the names the files call.
 */
public final class ArrayUtils {
    public static List<Integer> toList(int[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> Iterable<T> pairsOf(T[] items) {
        return ArraysKt.asIterable(items);
    }
}
