/*
 * A plain point whose x and y are public and writable.
 */
package geometry;

/** A mutable point with double coordinates. */
public final class DoublePoint {

    public double x;

    public double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
