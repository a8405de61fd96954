/*
 * Extends the call factory with a fail hook, so one object both makes calls and can be told to
 * fail.
 */
package app.calls;

/** A factory that CallArbiter asks to fail when its failing flag is set. */
public interface FailingCallFactory extends CallFactory {
    void fail();
}
