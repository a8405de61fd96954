/*
 * A single pure function; for example, p3 8, p0 1, c 3 and b 2 give 2.
 */
package bezier;

public final class CubicCoefficient {

    /** The t^3 coefficient of a cubic: p3 - p0 - c - b. */
    public static double compute(double p3, double p0, double c, double b) {
        return p3 - p0 - c - b;
    }
}
