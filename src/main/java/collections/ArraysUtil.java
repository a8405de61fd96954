package collections;

import kotlin.collections.ArraysKt;

/**
 * Hands on to kotlin-stdlib's array functions.
 */
public final class ArraysUtil {
    private ArraysUtil() {}

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
