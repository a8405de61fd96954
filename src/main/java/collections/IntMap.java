package collections;

import app.collections.SparseList;

/**
 * The int-keyed map under the name the touch event uses: app.collections.SparseList.
 */
public final class IntMap<T> extends SparseList<T> {
    public IntMap(int initialCapacity, double loadFactor, int mask) {
        super(initialCapacity, loadFactor, mask);
    }
}
