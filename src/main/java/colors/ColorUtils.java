/*
 * Converts a premultiplied packed colour back to straight alpha, inverting Color.premultiply up to
 * rounding.
 */
package colors;

public final class ColorUtils {

    /** Premultiplied to straight alpha: each channel becomes c * 255 / a; alpha 0 gives 0. */
    public static int unpremultiply(int color) {
        int a = color >>> 24;
        if (a == 0) {
            return 0;
        }
        // Clamped because a channel larger than alpha would exceed a byte after scaling; e.g.
        // channel 100 at alpha 128 gives 25500 / 128 = 199.
        int r = Math.min(255, (color & 0xFF) * 255 / a);
        int g = Math.min(255, (color >>> 8 & 0xFF) * 255 / a);
        int b = Math.min(255, (color >>> 16 & 0xFF) * 255 / a);
        return r | g << 8 | b << 16 | a << 24;
    }
}
