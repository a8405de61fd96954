/*
 * Keeps elements in an array-backed binary min-heap ordered by the supplied comparator: slot i has
 * children 2i + 1 and 2i + 2, and count marks how many leading slots are live. add places a new
 * element last and sifts it up, and poll moves the last element to the root and sifts it down;
 * both move elements only through swap. remove, removeAll and retainAll go through poll or add,
 * while iteration and toString read slots in storage order, not sorted order.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Ref.IntRef;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

public final class PriorityHeap<TGen> implements Collection<TGen>, KMappedMarker {
    public final Comparator<TGen> comparator;
    public TGen[] elements;
    public int count;

    /**
     * Returns and removes the comparator's smallest element; an empty heap throws
     * IndexOutOfBoundsException.
     */
    public final TGen poll() {
        final int count = this.count;
        if (count <= 0) {
            throw new IndexOutOfBoundsException();
        }
        if (count == 1) {
            this.count = count - 1;
            return this.elements[0];
        }
        final TGen[] elements = this.elements;
        final TGen value = elements[0];
        // The last element fills the root before sifting. Polling [1, 3, 2] returns 1 and puts 2
        // at slot 0 with count 2; the descent stops at once because 3 is not smaller, leaving [2,
        // 3].
        elements[0] = elements[this.count - 1];
        final int newCount = this.count - 1;
        this.count = newCount;
        // Sift the moved last element down until both children are not smaller.
        int i = 0;
        while (true) {
            final int leftChild = i * 2 + 1;
            final int rightChild = i * 2 + 2;
            // j becomes the smaller of the current slot and its left child, and smallest then also
            // weighs the right child. A tie keeps the parent, so equal keys end the descent.
            int j = i;
            if (leftChild < this.count) {
                final TGen left = this.elements[leftChild];
                final TGen current = this.elements[j];
                j = this.comparator.compare(left, current) < 0 ? leftChild : i;
            }
            int smallest = j;
            if (rightChild < this.count) {
                final TGen right = this.elements[rightChild];
                final TGen smaller = this.elements[j];
                smallest = this.comparator.compare(right, smaller) < 0 ? rightChild : j;
            }
            if (smallest == i) {
                return value;
            }
            swap(i, smallest);
            i = smallest;
        }
    }

    /**
     * The given array becomes the storage while count starts at 0, so whatever it already holds is
     * treated as free slots for add to overwrite.
     */
    public PriorityHeap(final TGen[] elements, final Comparator<TGen> comparator) {
        super();
        this.elements = elements;
        this.comparator = comparator;
    }

    @Override
    public boolean add(final TGen o) {
        // count rises before the capacity check, and growth happens once count reaches the array
        // length, which keeps one spare slot. A 2-slot array grows to 2 * 2 + 2 = 6 on the second
        // add, and a zero-length one grows to 2 on the first.
        ++this.count;
        final TGen[] els = this.elements;
        if (this.count >= els.length) {
            final TGen[] grown = Arrays.copyOf(els, els.length * 2 + 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.elements = grown;
        }
        this.elements[this.count - 1] = o;
        int slot = this.count - 1;
        while (true) {
            if (slot == 0) {
                break;
            }
            final int parent = (slot - 1) / 2;
            // Climbing stops once the parent is not larger, so equal keys stay put; adding 1 to
            // [2, 5] swaps it with 2 to give [1, 5, 2].
            if (this.comparator.compare(elements[parent], elements[slot]) <= 0) {
                break;
            }
            swap(slot, parent);
            slot = parent;
        }
        return true;
    }

    @Override
    public boolean addAll(final java.util.Collection<? extends TGen> collection) {
        final Iterator<? extends TGen> iterator = collection.iterator();
        while (iterator.hasNext()) {
            this.add(iterator.next());
        }
        // Reports true whenever the argument was non-empty, since every add succeeds.
        return !collection.isEmpty();
    }

    @Override
    public void clear() {
        this.count = 0;
    }

    @Override
    public boolean contains(final Object o) {
        final Iterable range = RangesKt.until(0, this.count);
        int found = 0;
        if (range instanceof Collection && ((Collection) range).isEmpty()) {
            return false;
        }
        final java.util.Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            final int j = ((IntIterator) iterator).nextInt();
            if (Intrinsics.areEqual(this.elements[j], o)) {
                found = 1;
                break;
            }
        }
        return found != 0;
    }

    @Override
    public boolean containsAll(final java.util.Collection<? extends Object> collection) {
        final Set set = CollectionsKt.toSet(this);
        if (collection.isEmpty()) {
            return true;
        }
        final Iterator<? extends Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!set.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof PriorityHeap) {
            final TGen[] elements = this.elements;
            final PriorityHeap heap = (PriorityHeap) o;
            // Arrays.equals compares the whole backing arrays, including slots past count and
            // their length, and the comparators must be equal too.
            if (Arrays.equals(elements, heap.elements) && Intrinsics.areEqual(this.comparator, heap.comparator)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public boolean isEmpty() {
        if (this.count == 0) {
            return true;
        }
        return false;
    }

    @Override
    public Iterator<TGen> iterator() {
        return new PriorityHeapIterator(new IntRef(), this);
    }

    @Override
    public boolean remove(final Object o) {
        final int count = this.count;
        int i = 0;
        int index;
        while (true) {
            index = -1;
            if (i >= count) {
                break;
            }
            final int next = i + 1;
            if (Intrinsics.areEqual(this.elements[i], o)) {
                index = i;
                break;
            }
            i = next;
        }
        if (index >= 0) {
            // Move the found element up to the root, then remove the root.
            i = index;
            // Each ancestor on the path drops one level into a slot whose children were already no
            // smaller than it. When the climb ends only the root breaks heap order, and poll then
            // removes it; the comparator is not consulted during the climb.
            while (i != 0) {
                final int parent = (i - 1) / 2;
                this.swap(i, parent);
                i = parent;
            }
            this.poll();
        }
        return index >= 0;
    }

    @Override
    public boolean removeAll(final java.util.Collection<? extends Object> collection) {
        // Filters an ArrayList copy, then rebuilds from count 0 by re-adding the survivors, which
        // restores heap order. The result reports whether the copy changed, and retainAll below
        // works the same way.
        final java.util.Collection copy = new ArrayList(CollectionsKt.toList(this));
        final boolean changed = copy.removeAll(collection);
        this.count = 0;
        this.addAll(copy);
        return changed;
    }

    @Override
    public boolean retainAll(final java.util.Collection<? extends Object> collection) {
        final java.util.Collection copy = new ArrayList(CollectionsKt.toList(this));
        final boolean changed = copy.retainAll(collection);
        this.count = 0;
        this.addAll(copy);
        return changed;
    }

    @Override
    public final int size() {
        return this.count;
    }

    public final void swap(final int i, final int j) {
        final TGen[] data = this.elements;
        final TGen swapped = data[j];
        data[j] = data[i];
        data[i] = swapped;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(final T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        return CollectionsKt.toList(this).toString();
    }
}
