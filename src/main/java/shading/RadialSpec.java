/*
 * Immutable radial gradient description. The constructor keeps the given array and matrices as
 * references, so later changes to them show through.
 */
package shading;

import fills.Fill;
import geometry.AffineMatrix;
import geometry.DoublePoint;

/**
 * A radial gradient around center: stops is a table of premultiplied colours from the center (first)
 * to radius (last), in the space of transform; matrix is kept with it.
 */
public final class RadialSpec implements Fill {

    public final int[] stops;
    public final AffineMatrix matrix;
    public final DoublePoint center;
    public final double radius;
    public final AffineMatrix transform;

    public RadialSpec(int[] stops, AffineMatrix matrix, DoublePoint center, double radius, AffineMatrix transform) {
        this.stops = stops;
        this.matrix = matrix;
        this.center = center;
        this.radius = radius;
        this.transform = transform;
    }
}
