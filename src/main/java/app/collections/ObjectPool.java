/*
 * Recycles objects. acquire pops the most recently freed object, or calls gen with a fresh id when
 * none is free; release runs reset and then pushes the object back. lastId only grows, so each
 * object gen makes gets its own id, and preallocated objects take ids 0 to preallocate - 1.
 */
package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reusable objects: acquire takes the most recently freed object, or makes a new one from gen
 * with the next id when none is free. release resets an object and puts it on the free list.
 */
public final class ObjectPool<T> {
    public final Function1<T, Unit> reset;
    public final Function1<Integer, T> gen;
    public final FreeList<T> freeList = new FreeList<>();
    /**
     * The id the next gen call gets; after preallocating 3 it is 3.
     */
    public int lastId;

    public ObjectPool(final Function1<T, Unit> reset, final int preallocate, final Function1<Integer, T> gen) {
        this.reset = reset;
        this.gen = gen;
        for (int i = 0; i < preallocate; i++) {
            this.freeList.items.add(gen.invoke(this.lastId++));
        }
    }

    // Mask bit 0 replaces preallocate with its default, 0; the reset hook does nothing.
    public ObjectPool(final int preallocate, final Function1<Integer, T> gen, final int mask) {
        this(it -> Unit.INSTANCE, (mask & 1) != 0 ? 0 : preallocate, gen);
    }

    public final T acquire() {
        final ArrayBackedList<T> items = this.freeList.items;
        if (items.isEmpty()) {
            return this.gen.invoke(this.lastId++);
        }
        // Taking from the end makes the pool last-in, first-out.
        return items.removeAt(items.size() - 1);
    }

    public final void release(final T element) {
        // reset runs before the object becomes free, so acquire returns either a reset object or a
        // new one. Releasing the same object twice adds it twice.
        this.reset.invoke(element);
        this.freeList.items.add(element);
    }

    /**
     * The free objects, last freed at the end.
     */
    public static final class FreeList<T> {
        public final ArrayBackedList<T> items = new ArrayBackedList<>();
    }
}
