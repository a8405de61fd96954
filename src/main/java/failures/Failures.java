package failures;

import errors.ShaderException;

/**
 * Fails an operation that its arguments do not allow.
 */
public final class Failures {
    public static void fail() {
        throw new ShaderException("Invalid Operation");
    }
}
