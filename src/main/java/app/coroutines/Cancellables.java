/*
 * Holds the one-method handle an observer uses to stop its upstream; Cancellables itself cannot be
 * made.
 */
package app.coroutines;

public final class Cancellables {
    private Cancellables() {
    }

    /** The upstream handle an observer gets in onSubscribe. */
    public interface Cancellable {
        void cancel();
    }
}
