/*
 * Small numeric helpers: equality by Double.compare, and clamps to the range 0 to 1.
 */
package app.hash;

public final class Numbers {

    /** Equal as Double.equals: NaN equals NaN, 0.0 differs from -0.0. */
    public static boolean doubleEquals(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    /** Opacity limited to 0..1. */
    public static double clampOpacity(double value) {
        // NaN fails value < 0, and Math.min(NaN, 1) is NaN, so NaN passes through. 1.5 gives 1 and
        // -0.2 gives 0.
        return value < 0.0 ? 0.0 : Math.min(value, 1.0);
    }

    public static float clampUnit(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
