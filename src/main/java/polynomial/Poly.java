/*
 * Static arithmetic helper; the sum is evaluated left to right, as (a*b + c) + d.
 */
package polynomial;

public final class Poly {

    /** a * b + c + d. */
    public static double eval(double a, double b, double c, double d) {
        return a * b + c + d;
    }
}
