/*
 * Each setter calls Task.complete with exactly one outcome set (a value, an exception or the
 * cancel flag), and the task's callbacks are dispatched inside that call.
 */
package app.tasks;

/**
 * Completes its task once, with a result, a failure or a cancel; a second completion throws
 * TaskStateException.
 */
public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception exception) {
        task.complete(null, exception, false);
    }

    public void cancel() {
        task.complete(null, null, true);
    }
}
