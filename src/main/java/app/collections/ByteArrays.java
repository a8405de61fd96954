package app.collections;

import kotlin.collections.ArraysKt;

/**
 * Hands on to kotlin-stdlib's array functions.
 */
public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
