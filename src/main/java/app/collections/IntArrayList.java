/*
 * Stores ints unboxed in a growable array: data holds the values and size counts the leading live
 * slots, and the rest is spare capacity. Contents change only through the int-based add, insertAt,
 * putAt, removeAt and clear, while the Collection mutators that take objects all throw
 * UnsupportedOperationException. Every growing call goes through ensureCapacity, which may replace
 * data, so a reference to the array taken earlier can stop being the live one. contains, equals,
 * hashCode, iterator and toString read only the first size elements.
 */
package app.collections;

import app.util.StringConcat;
import app.util.TextLayoutUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public final class IntArrayList implements Collection, KMappedMarker {
    public int[] data;
    public int size;

    public IntArrayList(int capacity, int mask) {
        // Bit 0 of mask picks a default capacity of 7 and ignores capacity. The no-arg and varargs
        // constructors pass (0, 1), so they start with 7 slots.
        this((mask & 1) != 0 ? 7 : capacity);
    }

    public IntArrayList(final int capacity) {
        super();
        this.data = new int[capacity];
    }

    public IntArrayList(final int... array) {
        this(0, 1);
        final int length = array.length;
        // Grows first so every input fits; a 10-value array turns the 7 starting slots into
        // max(10, 21) = 21.
        this.ensureCapacity(length);
        TextLayoutUtils.copyIntRange(array, 0, this.data, this.size, length);
        final int size = this.size + length;
        this.ensureCapacity(size);
        this.size = size;
    }

    public IntArrayList() {
        this(0, 1);
    }

    public final IntArrayList insertAt(final int index, final int value) {
        // Growth must come before the shift, since moving the tail one slot right needs a free
        // slot past size. index must lie in 0..size.
        this.ensureCapacity(1);
        if (!this.isEmpty()) {
            final int[] data = this.data;
            // Shifts the tail right by one. Inserting 9 at 1 into [1, 2, 3] moves 2 and 3 up a
            // slot, and the write below then gives [1, 9, 2, 3].
            TextLayoutUtils.copyIntRange(data, index, data, index + 1, this.size - index);
        }
        this.data[index] = value;
        ++this.size;
        return this;
    }

    public final void add(final int value) {
        this.ensureCapacity(1);
        this.data[this.size++] = value;
    }

    /**
     * Unboxing comes first, so a non-Number argument fails with ClassCastException instead of
     * UnsupportedOperationException; add(int) is the working append.
     */
    @Override
    public final boolean add(final Object o) {
        ((Number) o).intValue();
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.size = 0;
    }

    @Override
    public final boolean contains(final Object o) {
        boolean found = false;
        // Only Integer arguments can match; a Long with the same value returns false.
        if (!(o instanceof Integer)) {
            return false;
        }
        final int intValue = (int)o;
        final int size = this.size;
        int i = 0;
        while (i < size) {
            if (intValue == this.data[i]) {
                found = true;
                break;
            }
            ++i;
        }
        return found;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        // Each element is cast to Number and narrowed with intValue, so 3L counts as present when
        // 3 is stored. A non-Number element throws ClassCastException, and an empty argument gives
        // true.
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(((Number) iterator.next()).intValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        // For any other type, equality holds only for a List whose own equals accepts this list.
        if (!(o instanceof IntArrayList)) {
            return o instanceof List && Intrinsics.areEqual(o, this);
        }
        // Capacity never matters: [1, 2] in 7 slots equals [1, 2] in 21.
        if (this.size != ((IntArrayList)o).size) {
            return false;
        }
        final int[] data = this.data;
        final int[] otherData = ((IntArrayList)o).data;
        final int size = this.size;
        boolean same = true;
        int i = 0;
        while (i < size) {
            if (data[i] != otherData[i]) {
                same = false;
                break;
            }
            ++i;
        }
        return same;
    }

    /**
     * count is the number of extra slots needed beyond size, not a total. When the array is too
     * short, the new length is the larger of size + count and three times the old length. For
     * example, 7 full slots plus ensureCapacity(1) give max(8, 21) = 21, and a zero-length array
     * gets exactly size + count.
     */
    public final void ensureCapacity(final int count) {
        if (this.size + count > this.data.length) {
            final int[] data = this.data;
            final int[] grown = Arrays.copyOf(data, Math.max(this.size + count, data.length * 3));
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.data = grown;
        }
    }

    @Override
    public final int hashCode() {
        final int[] data = this.data;
        final int size = this.size;
        int i = 0;
        int hash = 0;
        while (true) {
            if (i >= size) {
                return hash;
            }
            // Folds each value as hash * 7 + value with wrapping int overflow, so [1, 2] hashes to
            // 1 * 7 + 2 = 9 and an empty list hashes to 0.
            hash = hash * 7 + data[i];
            ++i;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator<Integer> iterator() {
        // Iterates a boxed snapshot of the first size values. The snapshot is an empty list, a
        // one-element list, a copy of the leading slots, or the whole array when size equals its
        // length, so later changes to this list do not reach an iterator already returned.
        final int[] data = this.data;
        final int count = this.size;
        Intrinsics.checkNotNullParameter(data, "<this>");
        if (count >= 0) {
            final List list;
            if (count == 0) {
                list = CollectionsKt.emptyList();
            }
            else if (count < data.length) {
                if (count == 1) {
                    list = CollectionsKt.listOf(data[0]);
                }
                else {
                    final ArrayList taken = new ArrayList(count);
                    int added = 0;
                    for (final int value : data) {
                        taken.add(Integer.valueOf(value));
                        if (++added == count) {
                            break;
                        }
                    }
                    list = taken;
                }
            }
            else {
                list = ArraysKt.toList(data);
            }
            return list.listIterator(0);
        }
        final String message = StringConcat.concat("Requested element count ", count, " is less than zero.");
        throw new IllegalArgumentException(message);
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(final Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int removeAt(final int index, final int count) {
        // Removes count elements starting at index and returns the value that was at index. Example: [1, 2,
        // 3, 4] with removeAt(1, 2) returns 2 and leaves [1, 4]. With count of 0 or less nothing is
        // removed.
        if (index >= 0 && index < this.size && index + count <= this.size) {
            final int[] data = this.data;
            final int removed = data[index];
            if (count > 0) {
                // A run ending at size leaves no tail to move: removeAt(2, 2) on [1, 2, 3, 4]
                // skips the copy and just cuts size to 2.
                if (index < this.size - count) {
                    final int[] values = this.data;
                    TextLayoutUtils.copyIntRange(values, index + count, values, index, this.size - index - count);
                }
                this.size -= count;
            }
            return removed;
        }
        throw new IndexOutOfBoundsException();
    }

    public final void putAt(final int index, final int value) {
        // Writing at or past size extends the list to index + 1; slots between the old size and index keep
        // whatever data held there, zero in newly grown space.
        if (index >= this.size) {
            // Asks for index + 1 slots beyond the current size, which always covers slot index;
            // putAt(9, v) on an empty 7-slot list asks for 10 and gets 21.
            this.ensureCapacity(index + 1);
            this.size = index + 1;
        }
        this.data[index] = value;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(this.size * 5 + 2).append('[');
        final int size = this.size;
        int n = 0;
        while (n < size) {
            if (n != 0) {
                builder.append(", ");
            }
            builder.append(this.data[n]);
            ++n;
        }
        builder.append(']');
        final String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(2 + 5 * si\u2026end(']')\n    }.toString()");
        return string;
    }
}
