/*
 * A four-callback contract for one stream, which first receives a Cancellables.Cancellable handle
 * for its upstream.
 */
package app.reactive;

import app.coroutines.Cancellables;

/** Receives a stream: its upstream handle, then items, then one error or completion. */
public interface Observer<T> {
    void onSubscribe(Cancellables.Cancellable upstream);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
