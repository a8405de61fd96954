package failures;

import util.MiscUtils;

/**
 * Hands on to MiscUtils.invalidOperation under the name the shader model calls.
 */
public final class Failures {
    public static void fail() {
        MiscUtils.invalidOperation();
    }
}
