/*
 * Adds nothing to CallResults.Success except that it also implements CallResult; the value is held
 * by the superclass.
 */
package app.result;

import app.coroutines.CallResults;

/** CallObservable's name for a successful call result. */
public class Success<T> extends CallResults.Success<T> implements CallResult {
    public Success(T value) {
        super(value);
    }
}
