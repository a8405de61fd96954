/*
 * Callback invoked, with no arguments, when a cancellation is reported.
 */
package app.tasks;

public interface CancelListener {
    void onCanceled();
}
