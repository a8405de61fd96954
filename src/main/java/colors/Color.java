/*
 * Wraps a packed colour int as a fill and gives static helpers that premultiply it, swap it to and
 * from ARGB byte order, and replace its alpha. The nested factory builds opaque colours through
 * ColorPacking, so out-of-range channels are clamped rather than spilling into other bytes.
 */
package colors;

import fills.Fill;

/** A solid colour; its int packs r | g << 8 | b << 16 | a << 24 (straight alpha). */
public final class Color implements Fill {

    public static final Factory FACTORY = new Factory();

    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public static Color of(int value) {
        return new Color(value);
    }

    /** Straight to premultiplied alpha: each channel becomes c * (a + 1) >>> 8. */
    public static int premultiply(int color) {
        int a = color >>> 24;
        // Scaling by a + 1 lets the shift by 8 stand in for dividing by 255: alpha 255 keeps a
        // channel (200 * 256 >>> 8 = 200) and alpha 0 clears it (200 * 1 >>> 8 = 0).
        int scale = a + 1;
        int r = (color & 0xFF) * scale >>> 8;
        int g = (color >>> 8 & 0xFF) * scale >>> 8;
        int b = (color >>> 16 & 0xFF) * scale >>> 8;
        return r | g << 8 | b << 16 | a << 24;
    }

    /** Swaps bytes 0 and 2: this packing to ARGB (as Android and AWT read ints) and back. */
    public static int swapRedBlue(int color) {
        // Keeps bytes 1 and 3 (green and alpha), moves byte 0 up to byte 2 and byte 2 down to byte
        // 0; applying it twice returns the input.
        return color & 0xFF00FF00 | (color & 0xFF) << 16 | color >>> 16 & 0xFF;
    }

    /** The same colour with its alpha byte replaced. */
    public static int withAlpha(int color, int alpha) {
        // Alpha is masked to its low byte first, so a value outside 0..255 cannot spill into other
        // bits; e.g. 0x1FF stores 0xFF.
        return color & 0xFFFFFF | (alpha & 0xFF) << 24;
    }

    public static final class Factory {

        /** An opaque colour. */
        public int rgb(int r, int g, int b) {
            // Alpha is fixed at 255 and each channel is clamped into 0..255.
            return ColorPacking.Clamped.argb(r, g, b, 255);
        }
    }
}
