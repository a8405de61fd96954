/*
 * Sends errors that can no longer be delivered to RxJavaPlugins.onError, so the globally set
 * RxJava error handler decides their fate.
 */
package app.errors;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** Hands an error that arrives after its stream has ended to RxJava's global error handler. */
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
