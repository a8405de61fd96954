/*
 * Names a region of a frame and does not change after construction. The Bounds constructor
 * truncates doubles toward zero, and the bitmap-only constructor covers the whole frame with no
 * name.
 */
package image.coords;

import coords.Frame;
import geometry.Bounds;

/** A named region of one bitmap; the bounds' doubles are truncated to whole pixels. */
public final class Result<T extends Frame> implements Extent {

    public final T bmp;
    public final int left, top, width, height;
    public final String name;

    public Result(T bmp, Bounds bounds, String name) {
        // The casts truncate toward zero: 1.9 becomes 1 and -0.5 becomes 0, so fractional edges
        // are dropped rather than rounded.
        this(bmp, (int) bounds.getX(), (int) bounds.getY(), (int) bounds.getWidth(), (int) bounds.getHeight(), name);
    }

    public Result(T bmp, int left, int top, int width, int height, String name) {
        // The region is not checked to lie inside bmp.
        this.bmp = bmp;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /** The whole bitmap. */
    public Result(T bmp) {
        // The whole frame, with a null name.
        this(bmp, 0, 0, bmp.width, bmp.height, null);
    }

    @Override
    public T getBmp() {
        return bmp;
    }

    @Override
    public int getLeft() {
        return left;
    }

    @Override
    public int getTop() {
        return top;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
