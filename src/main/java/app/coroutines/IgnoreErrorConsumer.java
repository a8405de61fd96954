package app.coroutines;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback that ignores the error it receives.
 */
public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object error) {
        // The cast still throws ClassCastException for a non-Throwable, and the error is then
        // dropped.
        Throwable e = (Throwable) error;
    }
}
