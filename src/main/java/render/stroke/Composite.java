/*
 * Blending strategy for runs of pixels; the offsets let callers work inside larger arrays.
 */
package render.stroke;

/** Combines n premultiplied source pixels into the destination pixels, in place. */
public interface Composite {

    void apply(int[] dst, int dOff, int[] src, int sOff, int n);
}
