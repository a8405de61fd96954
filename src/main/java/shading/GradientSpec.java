/*
 * Immutable description of a linear gradient. The constructor stores the given lists and matrix as
 * references, not copies, so the caller's objects are shared with it.
 */
package shading;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import fills.Fill;
import geometry.AffineMatrix;

/** A linear gradient from (x0, y0) to (x1, y1): colors at stops 0..1, in the space of matrix. */
public final class GradientSpec implements Fill {

    public final double x0, y0, x1, y1;
    public final DoubleArrayList stops;
    public final IntArrayList colors;
    public final AffineMatrix matrix;

    public GradientSpec(double x0, double y0, double x1, double y1, DoubleArrayList stops, IntArrayList colors, AffineMatrix matrix) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.stops = stops;
        this.colors = colors;
        this.matrix = matrix;
    }
}
