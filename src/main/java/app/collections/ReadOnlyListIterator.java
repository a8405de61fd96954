/*
 * Walks a List by position in both directions without changing it. index is a cursor between
 * elements: next reads at index and advances, and previous steps back and reads. The list is read
 * on each call, so its current size bounds the walk.
 */
package app.collections;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over a list by index, starting at the given index. Every mutator throws.
 */
public final class ReadOnlyListIterator<T> implements ListIterator<T> {
    public final List<T> list;
    /**
     * The cursor. Starting at 2 over [a, b, c], next gives c and previous gives b.
     */
    public int index;

    public ReadOnlyListIterator(final List<T> list, final int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so next followed by previous returns the same element.
        return this.list.get(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        // remove, set and add all throw, so the list is never changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
