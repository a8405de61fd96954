/*
 * Names a bounded queue for call results; SpscQueue adds nothing to ArrayBlockingQueue, and a
 * capacity below 1 throws IllegalArgumentException.
 */
package app.coroutines;

import java.util.concurrent.ArrayBlockingQueue;

public final class Queues {
    private Queues() {
    }

    /**
     * A bounded queue: offer returns false when full and poll null when empty. It stays safe when the
     * producer polls too, as ConcatDrainSubscriber.onNext does to drop the oldest result.
     */
    public static final class SpscQueue<E> extends ArrayBlockingQueue<E> {
        public SpscQueue(int capacity) {
            super(capacity);
        }
    }
}
