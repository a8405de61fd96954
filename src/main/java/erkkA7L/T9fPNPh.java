package erkkA7L;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the name the files use: hands each call on. */
public final class T9fPNPh {
    private T9fPNPh() {}

    public static byte[] MiHDnTryy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
