/*
 * A mutable rectangle with a double origin (x, y) and a size. Each setter returns this so calls
 * can chain. intersect writes into a caller-supplied rectangle instead of allocating one. equals
 * compares the four fields with Numbers.doubleEquals, while hashCode combines their raw bit
 * patterns.
 */
package geometry;

import app.hash.Numbers;
import util.MiscUtils;

/** A rectangle with [Double] bounds. */
public final class DoubleRect implements Bounds {
    public double x;

    public double y;

    public double width;

    public double height;

    /** Writes the overlap of this rectangle and other into out; returns null if they don't overlap. */
    public final DoubleRect intersect(DoubleRect other, DoubleRect out) {
        if(this.intersects(other)) {
            // For example, (0,0,10,10) and (5,5,10,10) give left 5, top 5, right min(10,15)=10 and
            // bottom 10, so out becomes (5,5,5,5).
            out.setBounds(Math.max(this.x, other.x), Math.max(this.y, other.y), Math.min(this.right(), other.right()), Math.min(this.bottom(), other.bottom()));
            return out;
        } else {
            // out is left untouched when there is no overlap.
            return null;
        }
    }

    public final double right() {
        return this.x + this.width;
    }

    public final double bottom() {
        return this.y + this.height;
    }

    public final DoubleRect setBounds(double left, double top, double right, double bottom) {
        this.x = left;
        this.y = top;
        // Width and height are edge differences, so a right edge below the left edge gives a
        // negative width rather than an error.
        this.width = right - left;
        this.height = bottom - top;
        return this;
    }

    public final DoubleRect copy() {
        return new DoubleRect(this.x, this.y, this.width, this.height);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof DoubleRect) {
            DoubleRect rect = (DoubleRect) other;
            if(Numbers.doubleEquals(this.x, rect.x)
                    && Numbers.doubleEquals(this.y, rect.y)
                    && Numbers.doubleEquals(this.width, rect.width)
                    && Numbers.doubleEquals(this.height, rect.height)) {
                return true;
            }
        }

        return false;
    }

    /** Copies the attributes of another rectangle into this one */
    public final DoubleRect set(DoubleRect other) {
        // Copies the four values, so later changes to other do not affect this rectangle.
        this.setRect(other.x, other.y, other.width, other.height);
        return this;
    }

    @Override
    public int hashCode() {
        long xBits = Double.doubleToLongBits(this.x);
        long yBits = Double.doubleToLongBits(this.y);
        long widthBits = Double.doubleToLongBits(this.width);
        long heightBits = Double.doubleToLongBits(this.height);
        // Uses the usual 31-multiplier combination of each field's folded bits. The last term has
        // its XOR operands reversed, which gives the same value.
        return (((int)(xBits ^ xBits >>> 32) * 31
                + (int)(yBits ^ yBits >>> 32)) * 31
                + (int)(widthBits ^ widthBits >>> 32)) * 31
                + (int)(heightBits >>> 32 ^ heightBits);
    }

    public final boolean intersects(DoubleRect other) {
        // Edges are inclusive, so rectangles that only touch count as intersecting: (0,0,10,10)
        // and (10,0,5,5) give true, and intersect then yields a zero-width result.
        return other.x <= this.right() && other.right() >= this.x
                && other.y <= this.bottom() && other.bottom() >= this.y;
    }

    public final DoubleRect setRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Rectangle(x=");
        // Each value is formatted through MiscUtils.doubleToString rather than plain append.
        builder.append(MiscUtils.doubleToString(this.x));
        builder.append(", y=");
        builder.append(MiscUtils.doubleToString(this.y));
        builder.append(", width=");
        builder.append(MiscUtils.doubleToString(this.width));
        builder.append(", height=");
        builder.append(MiscUtils.doubleToString(this.height));
        builder.append(')');
        return builder.toString();
    }

    public final DoubleRect setRectInt(int x, int y, int width, int height) {
        this.setRect((double)x, (double)y, (double)width, (double)height);
        return this;
    }

    public DoubleRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public DoubleRect(int x, int y, int width, int height) {
        // Every int widens to double exactly.
        this((double) x, (double) y, (double) width, (double) height);
    }

    @Override
    public double getHeight() {
        return this.height;
    }

    @Override
    public double getY() {
        return this.y;
    }

    @Override
    public double getWidth() {
        return this.width;
    }

    @Override
    public double getX() {
        return this.x;
    }
}
