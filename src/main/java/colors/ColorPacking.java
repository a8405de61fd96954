/*
 * Packs four channel values into one colour int after clamping each into a byte, so an
 * out-of-range input never bleeds into a neighbouring channel.
 */
package colors;

public final class ColorPacking {

    public static final class Clamped {

        /** Packs r | g << 8 | b << 16 | a << 24, each channel clamped to 0..255. */
        public static int argb(int r, int g, int b, int a) {
            return clamp(r) | clamp(g) << 8 | clamp(b) << 16 | clamp(a) << 24;
        }

        private static int clamp(int v) {
            // e.g. -5 gives 0, 300 gives 255, and 128 stays 128.
            return v < 0 ? 0 : Math.min(v, 255);
        }
    }
}
