/*
 * Static helpers that compare and hash doubles by bit pattern, so NaN matches itself and signed
 * zeros stay apart.
 */
package math;

/**
 * The double equality and hash of Kotlin's data classes.
 */
public final class MathUtil {
    private MathUtil() {}

    /** Equal as Double.equals: NaN equals NaN, 0.0 differs from -0.0. */
    public static boolean doubleEquals(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    /**
     * Agrees with doubleEquals: values it calls equal always hash alike.
     */
    public static int doubleHash(double value) {
        return Double.hashCode(value);
    }
}
