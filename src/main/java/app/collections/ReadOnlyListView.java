/*
 * Presents the range from offset (inclusive) to end (exclusive) of a backing list as an
 * unmodifiable List. get checks an index against size and adds offset. contains, containsAll,
 * indexOf, equals, hashCode and toString all read through get, so changes to the backing list show
 * through. Each overridden mutator throws UnsupportedOperationException, and subList wraps this
 * view in another view, so indices pass through every layer.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.CollectionToArray;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.function.UnaryOperator;

public final class ReadOnlyListView<T> implements List<T>, KMappedMarker {
    public final List<T> backing;
    public final int end;
    public final int offset;

    @Override
    public T get(int i) {
        final List<T> list;
        boolean inRange;
        list = this.backing;
        // The index is checked against the view size, not the backing list. For a view (1, 4) over
        // [a, b, c, d, e], get(2) returns backing.get(3) = d, and get(3) throws with message 3.
        inRange = i >= 0 && i < size();
        if (inRange) {
            return list.get(this.offset + i);
        }
        final String message = String.valueOf(i);
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return new ReadOnlyListIterator<>(this, 0);
    }

    @Override
    public ListIterator<T> listIterator() {
        return new ReadOnlyListIterator<>(this, 0);
    }

    @Override
    public final int size() {
        // Fixed at construction, so the view does not follow later growth or shrinkage of the
        // backing list.
        return end - offset;
    }

    public ReadOnlyListView(final List<? extends T> backing, final int offset, final int end) {
        super();
        this.backing = (List<T>) backing;
        this.offset = offset;
        this.end = end;
        boolean offsetInRange;
        // offset and end are each checked separately against 0..backing.size(), offset first, so
        // when both are bad the message names offset.
        offsetInRange = offset >= 0 && offset <= backing.size();
        if (offsetInRange) {
            boolean endInRange;
            endInRange = end >= 0 && end <= backing.size();
            if (endInRange) {
                return;
            }
            final String endMessage = String.valueOf(end);
            throw new IndexOutOfBoundsException(endMessage);
        }
        final String offsetMessage = String.valueOf(offset);
        throw new IndexOutOfBoundsException(offsetMessage);
    }

    @Override
    public void add(final int i, final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(final int i, final java.util.Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(final java.util.Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(final Object object) {
        // Scans positions 0..size-1 through get with null-safe equality; an empty view returns
        // false without reading the backing list.
        final int size = size();
        boolean found = false;
        final Iterable range = RangesKt.until(0, size);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            final Iterator iterator = range.iterator();
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (!Intrinsics.areEqual(get(((IntIterator) iterator).nextInt()), object));
            found = true;
        }
        return found;
    }

    @Override
    public boolean containsAll(final java.util.Collection<? extends Object> collection) {
        // Copies the argument into a mutable set and crosses off every view element, so anything
        // left over was not found. Duplicates in the argument collapse, and an empty argument
        // gives true.
        final Set set = CollectionsKt.toMutableSet(collection);
        int i = 0;
        final int size = size();
        while (i < size) {
            set.remove(get(i));
            i++;
        }
        return set.isEmpty();
    }

    @Override
    public boolean equals(final Object object) {
        boolean areEqual;
        // Only another ReadOnlyListView of the same size can be equal, compared element by
        // element; a plain List holding the same elements is not equal.
        if (object instanceof ReadOnlyListView && ((ReadOnlyListView) object).size() == size()) {
            final int size = size();
            int i = 0;
            areEqual = true;
            while (i < size) {
                if (!Intrinsics.areEqual(get(i), ((ReadOnlyListView) object).get(i))) {
                    areEqual = false;
                    break;
                }
                i++;
            }
        } else {
            areEqual = false;
        }
        return areEqual;
    }

    @Override
    public int hashCode() {
        final int size = size();
        int hashCode = 0;
        int i = 0;
        while (i < size) {
            final Object element = get(i++);
            final int elementHash;
            if (element == null) {
                elementHash = 0;
            } else {
                elementHash = element.hashCode();
            }
            // Folds as hash * 7 + element hash, with null counting as 0; elements whose hashes are
            // 1 and 2 give 9.
            hashCode = hashCode * 7 + elementHash;
        }
        return hashCode;
    }

    @Override
    public int indexOf(final Object object) {
        final int size = size();
        int i = 0;
        while (i < size) {
            if (Intrinsics.areEqual(get(i), object)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        final boolean empty;
        if (size() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        return empty;
    }

    @Override
    public int lastIndexOf(final Object object) {
        // Scans from the last position down, so the highest matching index wins, or -1 if none
        // matches.
        int i = size() - 1;
        while (i >= 0) {
            if (Intrinsics.areEqual(get(i), object)) {
                return i;
            }
            i--;
        }
        return -1;
    }

    @Override
    public ListIterator<T> listIterator(final int i) {
        return new ReadOnlyListIterator<>(this, i);
    }

    @Override
    public T remove(final int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(final Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(final java.util.Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(final UnaryOperator<T> unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(final java.util.Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public T set(final int i, final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(final Comparator<? super T> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<T> subList(final int fromIndex, final int toIndex) {
        // Builds a view over this view, so offsets stack. On a view (1, 4) of [a, b, c, d, e],
        // subList(1, 3) maps its get(0) to this view's get(1) and then to backing index 2, which
        // is c. Bounds are checked against this view's size.
        return new ReadOnlyListView<>(this, fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(final T[] array) {
        return (T[])CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        final Iterable range = RangesKt.until(0, size());
        // Collects each element through get into an ArrayList, presized from the range, and reuses
        // its format, for example [b, c, d].
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        final java.util.Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            arrayList.add(get(((IntIterator) iterator).nextInt()));
        }
        return arrayList.toString();
    }
}
