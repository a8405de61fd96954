/*
 * Stores doubles without boxing: add grows the backing array, and the iterator boxes each value as
 * it reads it. Slots from size upward are spare capacity.
 */
package app.collections;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Growable list of primitive doubles in data; only the first size slots are live.
 */
public final class DoubleArrayList implements Iterable<Double> {
    public double[] data;
    public int size;

    public DoubleArrayList(final int capacity) {
        this.data = new double[capacity];
    }

    public DoubleArrayList() {
        this(7);
    }

    public final void add(final double value) {
        if (this.size + 1 > this.data.length) {
            // Grows to three times the old length, or to size + 1 when that is larger, which
            // happens only from capacity 0. So 7 full slots grow to 21, and 0 slots grow to 1.
            this.data = Arrays.copyOf(this.data, Math.max(this.size + 1, this.data.length * 3));
        }
        this.data[this.size++] = value;
    }

    @Override
    public final Iterator<Double> iterator() {
        return new Iterator<Double>() {
            int index;

            @Override
            public boolean hasNext() {
                // size is read on every call, so values added during iteration are visited as
                // well.
                return this.index < DoubleArrayList.this.size;
            }

            @Override
            public Double next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return DoubleArrayList.this.data[this.index++];
            }
        };
    }
}
