/*
 * Keeps ints first in, first out in a ring buffer. head marks the oldest item, size counts the
 * items, and slot indices wrap modulo the array length. add grows the array by doubling when it is
 * full, and removeFirst advances head.
 */
package collections;

/**
 * A queue of ints in a growable ring buffer.
 */
public final class IntQueue {
    private int[] items;
    private int head;
    public int size;

    public IntQueue(int capacity) {
        // Always at least one slot, so doubling on growth never leaves the array at length zero.
        this.items = new int[Math.max(capacity, 1)];
    }

    public void add(int value) {
        if (size == items.length) {
            // When full, the items are copied oldest first into a doubled array so the ring
            // unwraps to start at index zero; e.g. with length 4 and head 3, old slots 3, 0, 1, 2
            // land in slots 0 to 3.
            int[] grown = new int[items.length * 2];
            for (int i = 0; i < size; i++) grown[i] = items[(head + i) % items.length];
            items = grown;
            head = 0;
        }
        items[(head + size) % items.length] = value;
        size++;
    }

    public int removeFirst() {
        if (size == 0) throw new IllegalStateException("IntQueue is empty");
        int value = items[head];
        // Wraps to slot 0 after the last slot; the vacated slot is not cleared.
        head = (head + 1) % items.length;
        size--;
        return value;
    }
}
