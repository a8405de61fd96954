/*
 * Describes a gradient paint and does not change after construction: its kind, its geometry, its
 * colours and stop offsets, how it spreads past its ends, and its own matrix, which transform
 * returns. Which coordinates are read depends on type.
 */
package fills;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import geometry.AffineMatrix;
import render.stroke.SpreadMode;

/**
 * A gradient of colors at stops (0..1): LINEAR from (x0, y0) to (x1, y1), RADIAL around (x1, y1)
 * with radius, or SWEEP around (x0, y0).
 */
public final class GradientFill implements TransformedFill {

    /**
     * Numbered from 1, matching the stored-ordinal scheme that EnumOrdinals reverses by
     * subtracting one.
     */
    public static final int LINEAR = 1, RADIAL = 2, SWEEP = 3;

    public final int type;
    public final double x0, y0, x1, y1, radius;
    /**
     * Packed colour ints, one for each offset in stops; the two lists are stored as given, without
     * checks.
     */
    public final IntArrayList colors;
    public final DoubleArrayList stops;
    public final SpreadMode spreadMode;
    /**
     * Kept by reference: AffineMatrix is mutable, so changes made through another holder show
     * here.
     */
    public final AffineMatrix matrix;

    public GradientFill(int type, double x0, double y0, double x1, double y1, double radius,
            IntArrayList colors, DoubleArrayList stops, SpreadMode spreadMode, AffineMatrix matrix) {
        this.type = type;
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.radius = radius;
        this.colors = colors;
        this.stops = stops;
        this.spreadMode = spreadMode;
        this.matrix = matrix;
    }

    @Override
    public AffineMatrix transform() {
        return matrix;
    }
}
