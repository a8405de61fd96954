/*
 * Records a Reactive stream's callbacks for tests. events keeps the order of the calls as text,
 * items and error keep the payloads, and the latch opens on the first onError or onComplete so
 * that await can block the test thread until the stream ends.
 */
package app.coroutines;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Records a stream's events as text, with the thread each item arrived on. */
class RecordingObserver implements Reactive.Observer<Object> {
    /**
     * Copy-on-write lists, because callbacks may arrive on a scheduler thread while the test
     * thread reads them.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    final List<Object> items = new CopyOnWriteArrayList<>();
    final CountDownLatch done = new CountDownLatch(1);
    volatile Cancellables.Cancellable upstream;
    volatile Throwable error;
    volatile String itemThread;
    /**
     * Not volatile, so it must be set before subscribing; when set, the upstream is cancelled
     * inside onSubscribe.
     */
    boolean cancelOnSubscribe;

    @Override
    public void onSubscribe(Cancellables.Cancellable upstream) {
        this.upstream = upstream;
        events.add("subscribe");
        if (cancelOnSubscribe) {
            upstream.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
        itemThread = Thread.currentThread().getName();
        items.add(value);
        events.add("next");
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        events.add("error");
        done.countDown();
    }

    @Override
    public void onComplete() {
        events.add("complete");
        done.countDown();
    }

    RecordingObserver await() throws InterruptedException {
        // The timeout result is ignored; after ten seconds the observer is returned anyway and the
        // event assertions fail instead.
        done.await(10, TimeUnit.SECONDS);
        return this;
    }
}
