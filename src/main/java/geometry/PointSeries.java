/*
 * Keeps double points in two parallel DoubleArrayLists. add appends to both lists so that index i
 * names one point, and the points are exposed through PointList with the count taken from xs.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

import app.collections.DoubleArrayList;


/** A growable list of points with [Double] coordinates. */
public final class PointSeries implements PointList {
    public final DoubleArrayList xs;

    public final DoubleArrayList ys;

    @Override
    public double getX(int index) {
        // No bounds check against size is made, so index must be below getSize().
        return this.xs.data[index];
    }

    public final PointSeries add(double x, double y)
    {
        this.xs.add(x);
        this.ys.add(y);
        return this;
    }

    public final boolean isNotEmpty() {
        return this.xs.size != 0;
    }

    @Override
    public double getY(int index) {
        return this.ys.data[index];
    }

    @Override
    public int getSize() {
        return this.xs.size;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append('[');
        int size = this.xs.size;

        for(int index = 0; index < size; ++index) {
            double x = this.getX(index);
            double y = this.getY(index);
            if(index != 0) {
                builder.append(", ");
            }

            builder.append('(');
            // Whole values print without a fraction, so the point (2.0, 3.5) prints as (2, 3.5);
            // any other value uses the default double text.
            if(x == Math.rint(x)) {
                builder.append((int)x);
            } else {
                builder.append(x);
            }

            builder.append(", ");
            if(y == Math.rint(y)) {
                builder.append((int)y);
            } else {
                builder.append(y);
            }

            builder.append(')');
        }

        builder.append(']');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public PointSeries(int capacity) {
        this.xs = new DoubleArrayList(capacity);
        this.ys = new DoubleArrayList(capacity);
    }

    // Bit 0 of defaults selects the default capacity of 7.
    public PointSeries(int capacity, int defaults) {
        // Any value without bit 0 set keeps capacity as given: (20, 1) gives capacity 7, while
        // (20, 2) gives 20.
        this((defaults & 1) != 0 ? 7 : capacity);
    }
}
