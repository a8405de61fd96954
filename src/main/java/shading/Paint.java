/*
 * Abstract base for span fillers.
 */
package shading;

/** Writes the premultiplied colours of pixels x0..x1 of row y into dst[off + x0 .. off + x1]. */
public abstract class Paint {

    public abstract void fillSpan(int[] dst, int off, int x0, int x1, int y);
}
