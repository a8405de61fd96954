package erkkA7L;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the name the files use: hands each call on. */
public final class T9fPNPh {
    private T9fPNPh() {}

    // The last int is the default-argument mask: bits 2, 4 and 8 leave destinationOffset,
    // startIndex and endIndex at their defaults (0, 0, the source's length).
    public static <T> T[] WteYU(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] MiHDnTryy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
