/*
 * Turns a byte range into a String. For example, mask 6 ignores start and end and decodes the
 * whole array.
 */
package app.text;

public final class Decoder {
    /** Decodes bytes [start, end); mask bits 2 and 4 give the defaults 0 and the array's length. */
    public static String decode(byte[] bytes, Encoding encoding, int start, int end, int mask) {
        int from = (mask & 2) != 0 ? 0 : start;
        int to = (mask & 4) != 0 ? bytes.length : end;
        // A range outside the array makes the String constructor throw IndexOutOfBoundsException.
        return new String(bytes, from, to - from, encoding.charset);
    }
}
