package app.result;

import app.coroutines.CallResults;

/** CallObservable's name for a call result. */
public interface CallResult extends CallResults.CallResult {
}
