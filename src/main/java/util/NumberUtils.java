/*
 * Stateless static helpers: one clamps an int into a range, and the other compares a float with a
 * long after casting the long to float.
 */
package util;

/** Small number helpers that MiscUtils's bounds and text formatting use. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Value limited to min..max; with min above max, max wins for values above it. */
    public static int clampCoordinate(int value, int min, int max) {
        // For example, clampCoordinate(12, 0, 9) gives 9 and clampCoordinate(-3, 0, 9) gives 0.
        return value < min ? min : (value > max ? max : value);
    }

    /** True when value has no fraction, that is when it equals its truncated whole part. */
    public static boolean isIntegral(long truncated, float value) {
        return (float) truncated == value;
    }
}
