/*
 * Finds one byte value by linear search over a range of a byte array.
 */
package app.bytes;

/**
 * Searches byte arrays.
 */
public final class ByteSearch {
    /**
     * Index of the first value in [start, end), else notFound. Mask bits 2, 4 and 8 give the defaults 0,
     * the array's length and -1.
     */
    public static int indexOf(byte[] array, byte value, int start, int end, int notFound, int mask) {
        // Mask 6 searches the whole array, from 0 to array.length.
        int from = (mask & 2) != 0 ? 0 : start;
        int to = (mask & 4) != 0 ? array.length : end;
        for (int i = from; i < to; i++) {
            if (array[i] == value) return i;
        }
        // With bit 8, a miss returns -1 whatever notFound holds; an empty range (from >= to) is a
        // miss at once.
        return (mask & 8) != 0 ? -1 : notFound;
    }
}
