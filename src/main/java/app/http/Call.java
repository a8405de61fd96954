/*
 * Separates starting a call, with enqueue and a Callback, from stopping it with cancel.
 */
package app.http;

/** One HTTP call that reports to a Callback once it ends. */
public interface Call {
    void enqueue(Callback callback);

    void cancel();
}
