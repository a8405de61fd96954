/*
 * Walks a PriorityHeap's live slots in storage order, from index 0 up to the heap's current count.
 * next advances the IntRef cursor and reads the slot without a bounds check of its own, so hasNext
 * should guard each call; remove throws NotImplementedError.
 */
package app.collections;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Ref.IntRef;
import java.util.Iterator;

public final class PriorityHeapIterator implements Iterator, KMappedMarker {
    public final IntRef cursor;
    public final PriorityHeap heap;

    @Override
    public boolean hasNext() {
        if (this.cursor.element < this.heap.count) {
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        final PriorityHeap heap = this.heap;
        final IntRef cursor = this.cursor;
        final int i = cursor.element++;
        return heap.elements[i];
    }

    @Override
    public void remove() {
        throw new NotImplementedError();
    }

    public PriorityHeapIterator(final IntRef cursor, final PriorityHeap heap) {
        super();
        this.cursor = cursor;
        this.heap = heap;
    }
}
