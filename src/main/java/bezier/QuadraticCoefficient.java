/*
 * A single pure function; for example, k 3, p2 5, p1 2 and c 4 give 9 - 4 = 5.
 */
package bezier;

public final class QuadraticCoefficient {

    /** The t^2 coefficient of a cubic: k * (p2 - p1) - c. */
    public static double compute(double p2, double p1, double k, double c) {
        return k * (p2 - p1) - c;
    }
}
