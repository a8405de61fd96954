/*
 * Pairs a nullable stereo flag with an exact flag, and offers the preset MONO, STEREO and ANY
 * values.
 */
package media.format;

public class Rate {

    public static final Any ANY = new Any(null);
    /**
     * Mask 3 sets both default bits, so MONO ends with stereo null and exact true, whatever the
     * arguments were.
     */
    public static final Rate MONO = new Rate(null, false, 3);
    public static final Rate STEREO = new Rate(Boolean.FALSE, false);

    public final Boolean stereo;
    public final boolean exact;

    public Rate() {
        // Leaves stereo null and exact true, the same values that mask 3 gives.
        this(null, true);
    }

    public Rate(Boolean stereo, boolean exact, int mask) {
        // bit 2 of the mask selects the default for exact
        // and bit 1 the default for stereo, null
        boolean exactOrDefault = (mask & 2) != 0 ? true : exact;
        this.stereo = (mask & 1) != 0 ? null : stereo;
        this.exact = exactOrDefault;
    }

    public Rate(Boolean stereo, boolean exact) {
        this.stereo = stereo;
        this.exact = exact;
    }

    public static final class Any {
        public Any(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
