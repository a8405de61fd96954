/*
 * Stores a frame as an int array indexed y * width + x. The alpha-mode conversions return this
 * frame when it already has the wanted mode; otherwise they build a new frame pixel by pixel
 * through Color.premultiply or ColorUtils.unpremultiply and leave this one unchanged.
 */
package coords;

import colors.ColorUtils;
import colors.Color;

/** A bitmap backed by one int per pixel, row by row. */
public final class RawFrame extends Frame {

    public final int[] pixels;

    /** Mask bit 4 replaces pixels with a new zeroed array of width * height. */
    public RawFrame(int width, int height, int[] pixels, boolean premultiplied, int mask) {
        super(width, height, premultiplied);
        // Without bit 4 the given array is kept by reference, so the caller's later writes show in
        // this frame; its length is not compared with width * height.
        this.pixels = (mask & 4) != 0 ? new int[width * height] : pixels;
    }

    public RawFrame(int width, int height) {
        // Mask 4 allocates a fresh array, so every pixel starts as 0.
        this(width, height, null, false, 4);
    }

    public int offsetOf(int x, int y) {
        // e.g. width 10 and (3, 2) give 23; x is not checked against width, so an x past the row
        // lands in the next row.
        return y * width + x;
    }

    @Override
    public int getInt(int x, int y) {
        return pixels[offsetOf(x, y)];
    }

    @Override
    public void setInt(int x, int y, int value) {
        pixels[offsetOf(x, y)] = value;
    }

    @Override
    public RawFrame createWithThisFormat(int width, int height) {
        return new RawFrame(width, height, null, premultiplied, 4);
    }

    @Override
    public RawFrame toRawFrame() {
        return this;
    }

    /** This frame if it is premultiplied, else a premultiplied copy. */
    public RawFrame premultiplied() {
        if (premultiplied) {
            return this;
        }
        // A new array, so the straight source frame stays intact.
        int[] out = new int[pixels.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = Color.premultiply(pixels[i]);
        }
        // Mask 0 keeps the array just filled instead of allocating another.
        return new RawFrame(width, height, out, true, 0);
    }

    /** This frame if it is straight, else a straight copy. */
    public RawFrame unpremultiplied() {
        if (!premultiplied) {
            return this;
        }
        // A round trip through premultiply can change channels at low alpha: channel 100 at alpha
        // 1 premultiplies to 0 and comes back as 0.
        int[] out = new int[pixels.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorUtils.unpremultiply(pixels[i]);
        }
        return new RawFrame(width, height, out, false, 0);
    }
}
