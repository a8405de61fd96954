package app.bytes;

import app.hash.IntCodec;

/**
 * The big-endian reads under the name the byte cursor calls: hands each on to IntCodec.
 */
public final class Bytes {
    private Bytes() {}

    public static int readSignedShortBE(byte[] src, int start) {
        return IntCodec.readSignedShortBE(src, start);
    }

    public static int readUnsignedShortBE(byte[] src, int start) {
        return IntCodec.readUnsignedShortBE(src, start);
    }

    public static int readIntBE(byte[] src, int start) {
        return IntCodec.readIntBE(src, start);
    }
}
