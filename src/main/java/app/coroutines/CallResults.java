/*
 * Groups the item type for call results with its success case, which wraps one value; CallResults
 * itself cannot be made.
 */
package app.coroutines;

public final class CallResults {
    private CallResults() {
    }

    /** The outcome of one call as a stream item. */
    public interface CallResult {
    }

    /** A successful outcome carrying its value. */
    public static class Success<T> implements CallResult {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }
}
