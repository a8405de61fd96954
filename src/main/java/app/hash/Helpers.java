package app.hash;

import util.MiscUtils;

/**
 * The fatal-error check under the name the parsing observable calls: hands on to MiscUtils.
 */
public final class Helpers {
    private Helpers() {}

    public static void rethrowFatalError(Throwable e) {
        MiscUtils.rethrowFatalError(e);
    }
}
