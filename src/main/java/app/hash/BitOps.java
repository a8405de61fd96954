package app.hash;

import util.MiscUtils;

/**
 * The sign extension under the name the int reads call: hands on to MiscUtils.
 */
public final class BitOps {
    private BitOps() {}

    public static int signExtend(int value, int bits) {
        return MiscUtils.signExtendBits(value, bits);
    }
}
