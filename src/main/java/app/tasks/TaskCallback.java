/*
 * Handles a task; the notifiers and TaskDispatcher implement it.
 */
package app.tasks;

public interface TaskCallback<TResult> {
    void handle(Task<TResult> task);
}
