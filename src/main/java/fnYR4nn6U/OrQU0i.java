package fnYR4nn6U;

/**
 * The engine's time span: a duration kept as milliseconds in a double, used through these statics.
 */
public class OrQU0i {
    public static final Companion o5qiH1K4k = new Companion();

    public final double value;

    public OrQU0i(double value) {
        this.value = value;
    }

    /** Prints the milliseconds with "ms", a whole value without a fraction: 100.0 gives "100ms". */
    public static String MK6bvLY94(double milliseconds) {
        return (Math.floor(milliseconds) == milliseconds && !Double.isInfinite(milliseconds) ? String.valueOf((long) milliseconds) : String.valueOf(milliseconds)) + "ms";
    }

    public static int qSOem(double milliseconds) {
        return Double.hashCode(milliseconds);
    }

    public static boolean ENgfi(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    public static final class Companion {
        /** Seconds to a span: 0.1 gives 100.0 ms. */
        public double MK6bvLY94(double seconds) {
            return seconds * 1000.0;
        }

        public double fromMillis(int milliseconds) {
            return milliseconds;
        }
    }
}
