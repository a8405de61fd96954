/*
 * Gives the RxJava Consumer a local name under Consumers and adds nothing to it.
 */
package app.coroutines;

public final class Consumers {
    private Consumers() {
    }

    /** Takes the call results that are not parsed; accept may throw. */
    public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    }
}
