/*
 * Static integer clamp and interpolation helpers.
 */
package mathutil;

public final class MathUtils {

    /**
     * If min exceeds max, values below min give min and all others give max.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** a + (b - a) * t, truncated. */
    public static int lerp(double t, int a, int b) {
        // The cast truncates toward zero: t = 0.5 from 0 to -3 gives -1.5, then -1.
        return (int) (a + (b - a) * t);
    }
}
