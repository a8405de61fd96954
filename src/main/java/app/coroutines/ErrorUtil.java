/*
 * Routes errors that no observer can take to the app.errors reporter; neither class can be made.
 */
package app.coroutines;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static final class Reporter {
        private Reporter() {
        }

        /** An error that no observer can take any more. */
        public static void report(Throwable error) {
            app.errors.ErrorUtil.report(error);
        }
    }
}
