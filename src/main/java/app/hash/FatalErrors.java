package app.hash;

import util.MiscUtils;

/**
 * The fatal-error check under the name the call observable calls: hands on to MiscUtils.
 */
public final class FatalErrors {
    private FatalErrors() {}

    public static void rethrowFatalError(Throwable e) {
        MiscUtils.rethrowFatalError(e);
    }
}
