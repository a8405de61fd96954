/*
 * Static helpers that work on raw millisecond doubles: formatting, hashing, equality by
 * Double.compare, and conversions in Companion. value holds the same unit when an instance is
 * made.
 */
package timing;

/**
 * The engine's time span: a duration kept as milliseconds in a double, used through these statics.
 */
public class TimeSpan {
    public static final Companion COMPANION = new Companion();

    public final double value;

    public TimeSpan(double value) {
        this.value = value;
    }

    /** Prints the milliseconds with "ms", a whole value without a fraction: 100.0 gives "100ms". */
    public static String format(double milliseconds) {
        // The long form is used only for finite whole values: 1.5 gives "1.5ms", NaN gives "NaNms"
        // and infinity gives "Infinityms".
        return (Math.floor(milliseconds) == milliseconds && !Double.isInfinite(milliseconds) ? String.valueOf((long) milliseconds) : String.valueOf(milliseconds)) + "ms";
    }

    public static int hashOf(double milliseconds) {
        return Double.hashCode(milliseconds);
    }

    public static boolean equal(double a, double b) {
        // NaN equals NaN and 0.0 differs from -0.0, matching hashOf.
        return Double.compare(a, b) == 0;
    }

    public static final class Companion {
        /** Seconds to a span: 0.1 gives 100.0 ms. */
        public double fromSeconds(double seconds) {
            // Scales seconds by 1000 into the millisecond double used throughout.
            return seconds * 1000.0;
        }

        public double fromMillis(int milliseconds) {
            return milliseconds;
        }
    }
}
