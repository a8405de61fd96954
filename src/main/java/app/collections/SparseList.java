/*
 * Maps int keys to values in two parallel arrays of power-of-two length, probed linearly from a
 * hash. Key 0 cannot sit in keys, because 0 marks a free slot. Its value lives in zeroValue behind
 * hasZeroKey, and size counts it too. put grows the table before the stored keys would exceed
 * length times loadFactor.
 */
package app.collections;

import java.util.Arrays;

/**
 * Map from int keys to values, open addressing with linear probing. Key 0 marks an empty slot in
 * keys, so the value of key 0 is kept aside (hasZeroKey). Walk the keys with nextSlot: slot
 * 2147483647 stands for the zero key and 2147483646 ends the walk.
 */
public class SparseList<T> {
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean hasZeroKey;
    public T zeroValue;
    public final double loadFactor;

    public SparseList(final int initialCapacity, final double loadFactor) {
        // Rounds the capacity up to a power of two, at least 2: 10 becomes 16, and 0 or 1 becomes
        // 2. The mask in slotOf needs this.
        int capacity = 2;
        while (capacity < initialCapacity) {
            capacity *= 2;
        }
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        this.loadFactor = loadFactor;
    }

    // Mask bit 0 gives the default capacity 16, bit 1 the default load factor 0.5.
    public SparseList(final int initialCapacity, final double loadFactor, final int mask) {
        this((mask & 1) != 0 ? 16 : initialCapacity, (mask & 2) != 0 ? 0.5 : loadFactor);
    }

    // The slot that holds key, or the empty slot where it would go.
    private int slotOf(final int[] keys, final int key) {
        final int mask = keys.length - 1;
        // Multiplies by a fixed constant and folds the high half into the low half, so the masked
        // low bits depend on the whole key. With 16 slots the mask is 15.
        final int h = key * -1640531527;
        int slot = (h ^ (h >>> 16)) & mask;
        // Probes one slot further each time, wrapping from the last slot to slot 0, until it meets
        // the key or a free slot.
        while (keys[slot] != 0 && keys[slot] != key) {
            slot = (slot + 1) & mask;
        }
        return slot;
    }

    public final T get(final int key) {
        if (key == 0) {
            return this.hasZeroKey ? this.zeroValue : null;
        }
        final int slot = slotOf(this.keys, key);
        // A free slot means the key is absent, so get returns null; a stored null value also reads
        // as null.
        return this.keys[slot] == 0 ? null : (T) this.values[slot];
    }

    /**
     * Returns the value the key had before, or null.
     */
    public final T put(final int key, final T value) {
        // Reads the old value first, so the value returned is the one from before this put.
        final T old = get(key);
        if (key == 0) {
            if (!this.hasZeroKey) {
                this.hasZeroKey = true;
                this.size++;
            }
            this.zeroValue = value;
            return old;
        }
        int slot = slotOf(this.keys, key);
        if (this.keys[slot] == 0) {
            // stored leaves out the zero key, which takes no slot. 16 slots at 0.5 hold 8 keys,
            // and adding a ninth first grows the table to 32.
            final int stored = this.size - (this.hasZeroKey ? 1 : 0);
            if (stored + 1 > this.keys.length * this.loadFactor) {
                grow();
                // Looks the slot up again, because growing has moved every key.
                slot = slotOf(this.keys, key);
            }
            this.keys[slot] = key;
            this.size++;
        }
        // For a key already present, only the value is replaced and size stays the same.
        this.values[slot] = value;
        return old;
    }

    // Doubles the table and places every stored key again.
    private void grow() {
        final int[] oldKeys = this.keys;
        final Object[] oldValues = this.values;
        // The new arrays are twice as long and still a power of two, so the mask in slotOf stays
        // valid.
        this.keys = new int[oldKeys.length * 2];
        this.values = new Object[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != 0) {
                // No key occurs twice in the old table, so each lands in a free slot of the new
                // one.
                final int slot = slotOf(this.keys, oldKeys[i]);
                this.keys[slot] = oldKeys[i];
                this.values[slot] = oldValues[i];
            }
        }
    }

    /**
     * The first slot from slot on that holds a key, or 2147483646 when there is none.
     */
    public final int nextSlot(final int[] keys, final int slot) {
        // Scans the keys array passed in. With keys [0, 5, 0, 9], slot 2 returns 3 and slot 4
        // returns 2147483646; a caller steps on by passing the returned slot + 1.
        for (int i = slot; i < keys.length; i++) {
            if (keys[i] != 0) {
                return i;
            }
        }
        return 2147483646;
    }

    public final void clear() {
        // Zeroes the keys and nulls the values but keeps the arrays' length, so a grown table
        // stays grown.
        Arrays.fill(this.keys, 0);
        Arrays.fill(this.values, null);
        this.size = 0;
        this.hasZeroKey = false;
        this.zeroValue = null;
    }

    /**
     * Drops every entry, so the values can be collected.
     */
    public final void gc() {
        clear();
    }
}
