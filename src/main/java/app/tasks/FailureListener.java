/*
 * Receives the exception through onFailure when a failure is reported.
 */
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exc);
}
