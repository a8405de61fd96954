/*
 * Defines a bitmap whose pixel access goes only through getInt and setInt, while subclasses decide
 * how the pixels are stored. copy is built on those two calls, so it works between any two
 * subclasses. The bounds always start at the origin.
 */
package coords;

import geometry.IntBounds;

/**
 * A bitmap: a width by height grid of colours packed r | g << 8 | b << 16 | a << 24, either
 * straight or premultiplied by alpha. Its own bounds are (0, 0, width, height).
 */
public abstract class Frame implements IntBounds {

    public final int width;

    public final int height;

    public final boolean premultiplied;

    protected Frame(int width, int height, boolean premultiplied) {
        this.width = width;
        this.height = height;
        this.premultiplied = premultiplied;
    }

    @Override
    public int getX() {
        // The origin is always (0, 0), so getWidth and getHeight alone describe the bounds.
        return 0;
    }

    @Override
    public int getY() {
        return 0;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public abstract int getInt(int x, int y);

    public abstract void setInt(int x, int y, int value);

    /** A new, cleared bitmap of the same kind and alpha mode. */
    public abstract Frame createWithThisFormat(int width, int height);

    /** The pixels as a RawFrame; a RawFrame returns itself. */
    public abstract RawFrame toRawFrame();

    /** Copies the w by h block at (srcX, srcY) to (dstX, dstY) of dst, as stored. */
    public void copy(int srcX, int srcY, Frame dst, int dstX, int dstY, int w, int h) {
        // Copies one pixel at a time through the virtual accessors. No clipping is done here, and
        // no conversion between straight and premultiplied alpha, so dst should already be in the
        // same alpha mode as this frame.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst.setInt(dstX + x, dstY + y, getInt(srcX + x, srcY + y));
            }
        }
    }
}
