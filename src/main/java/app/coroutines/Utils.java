/*
 * Guards onSubscribe: validate lets the first upstream through and rejects a null or a second one,
 * reporting each rejection.
 */
package app.coroutines;

public final class Utils {
    private Utils() {
    }

    public static final class ObjectsUtil {
        private ObjectsUtil() {
        }

        /**
         * The onSubscribe gate: true when the first upstream arrives (current null, next set), so the
         * subscriber stores it and subscribes downstream. A null upstream is reported, and a second
         * one is cancelled and reported; both return false.
         */
        public static boolean validate(Cancellables.Cancellable current, Cancellables.Cancellable next) {
            if (next == null) {
                ErrorUtil.Reporter.report(new NullPointerException("next is null"));
                return false;
            }
            // With current a and next b, b is cancelled and false is returned, so a stays the only
            // upstream.
            if (current != null) {
                next.cancel();
                ErrorUtil.Reporter.report(new IllegalStateException("Disposable already set!"));
                return false;
            }
            return true;
        }
    }
}
