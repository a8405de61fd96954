/*
 * Gives an int-keyed map type over SparseList, passing the capacity, load factor and mask straight
 * to its constructor.
 */
package collections;

import app.collections.SparseList;

/**
 * An int-keyed map: app.collections.SparseList.
 */
public final class IntMap<T> extends SparseList<T> {
    public IntMap(int initialCapacity, double loadFactor, int mask) {
        super(initialCapacity, loadFactor, mask);
    }
}
