/*
 * A single-method factory: each newCall hands out a Call that a subscriber can enqueue and cancel.
 */
package app.calls;

import app.http.Call;

/** Makes the call that one subscription runs. */
public interface CallFactory {
    Call newCall();
}
