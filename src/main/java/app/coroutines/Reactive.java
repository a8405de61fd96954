/*
 * Sets out a small push stream. A source takes an observer in subscribe, and Observable routes
 * that to the subscribeActual each stream writes. SourceSupplier gives each subscription its own
 * worker to schedule deliveries on and to cancel. of adapts an RxJava Scheduler: every get creates
 * a new Worker, schedule queues the runnable on it, and cancel disposes it.
 */
package app.coroutines;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The stream types that ParseObservable is written against: a source, its observer and the
 * supplier of the worker that a result is delivered on.
 */
public final class Reactive {
    private Reactive() {
    }

    public interface ObservableSource<T> {
        void subscribe(Observer<? super T> observer);
    }

    /** ParseObservable's name for the observer that CallObservable calls. */
    public interface Observer<T> extends app.reactive.Observer<T> {
    }

    public abstract static class Observable<T> implements ObservableSource<T> {
        @Override
        public final void subscribe(Observer<? super T> observer) {
            subscribeActual(observer);
        }

        public abstract void subscribeActual(Observer<? super T> observer);
    }

    public interface SourceSupplier {
        /** A new worker for one subscription. */
        InnerSource get();

        interface InnerSource {
            void schedule(Runnable run);

            void cancel();
        }

        /** Workers of an RxJava scheduler. */
        static SourceSupplier of(Scheduler scheduler) {
            return () -> {
                // A fresh worker per get keeps each subscription's deliveries in order on that
                // worker, and disposing one worker leaves the others running.
                Scheduler.Worker worker = scheduler.createWorker();
                return new InnerSource() {
                    @Override
                    public void schedule(Runnable run) {
                        worker.schedule(run);
                    }

                    @Override
                    public void cancel() {
                        worker.dispose();
                    }
                };
            };
        }
    }
}
