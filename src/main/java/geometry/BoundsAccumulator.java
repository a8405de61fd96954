package geometry;

/**
 * A class to easily calculate the bounds of a set of points.
 */
public final class BoundsAccumulator {
    /**
     * The infinite start values let the first added point set all four bounds.
     */
    public double minX = Double.POSITIVE_INFINITY;

    public double maxX = Double.NEGATIVE_INFINITY;

    public double minY = Double.POSITIVE_INFINITY;

    public double maxY = Double.NEGATIVE_INFINITY;

    /**
     * The number of points added to this accumulator
     */
    public int count;

    /** Writes the bounds to the specified Rectangle, if there are any points; Otherwise writes Rectangle(0, 0, 0, 0) */
    public final DoubleRect fillRect(DoubleRect out) {
        DoubleRect filled;
        if(this.count == 0) {
            filled = null;
        } else {
            // The max values act as edges, so a single point gives width and height 0.
            out.setBounds(this.minX, this.minY, this.maxX, this.maxY);
            filled = out;
        }

        if(filled == null) {
            out.setRectInt(0, 0, 0, 0);
        }

        return out;
    }

    public final BoundsAccumulator include(double x, double y) {
        // A NaN coordinate fails every comparison, so it changes no bound but is still counted.
        if(x < this.minX) {
            this.minX = x;
        }

        if(x > this.maxX) {
            this.maxX = x;
        }

        if(y < this.minY) {
            this.minY = y;
        }

        if(y > this.maxY) {
            this.maxY = y;
        }

        ++this.count;
        return this;
    }

    public final void reset() {
        this.minX = Double.POSITIVE_INFINITY;
        this.maxX = Double.NEGATIVE_INFINITY;
        this.minY = Double.POSITIVE_INFINITY;
        this.maxY = Double.NEGATIVE_INFINITY;
        // Resetting count makes fillRect write zeros until another point is added.
        this.count = 0;
    }
}
