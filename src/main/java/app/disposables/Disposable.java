/*
 * Makes dispose and cancel one operation, so code that holds it as a Cancellable still disposes
 * it.
 */
package app.disposables;

import app.coroutines.Cancellables;

/** CallObservable's name for the upstream handle; cancelling it disposes it. */
public interface Disposable extends Cancellables.Cancellable {
    void dispose();

    @Override
    default void cancel() {
        dispose();
    }
}
