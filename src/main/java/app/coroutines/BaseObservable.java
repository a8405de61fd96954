/*
 * Bridges the two observer names. subscribe reaches the Reactive.Observer overload, which casts
 * the observer and hands the same object to the app.reactive.Observer overload that a subclass
 * writes.
 */
package app.coroutines;

/**
 * A stream of call results whose subclass takes the observer under CallObservable's names; the
 * two names are one observer (Reactive.Observer extends app.reactive.Observer).
 */
public abstract class BaseObservable extends Reactive.Observable<CallResults.CallResult> {
    public abstract void subscribeActual(app.reactive.Observer<? super app.result.CallResult> observer);

    @Override
    public void subscribeActual(Reactive.Observer<? super CallResults.CallResult> observer) {
        subscribeActual((app.reactive.Observer<? super app.result.CallResult>) observer);
    }
}
