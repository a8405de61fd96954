/*
 * A single-assignment result holder. complete stores the result, failure and cancel flag once
 * under lock, then dispatches the queued callbacks. Each add method wraps its listener in a
 * notifier and passes it to listen. The continue methods chain a new task through a
 * TaskCompletionSource and a TaskDispatcher, and NotifyRunnable later runs that dispatcher. Every
 * read of state takes lock, so a reader sees all four fields from the same completion.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.data.SuccessContinuation;

/**
 * The outcome of an operation, completed once through its TaskCompletionSource. Listeners added
 * before or after completion are queued and each sees the outcome once.
 */
public final class Task<TResult> {
    private final Object lock = new Object();
    private final TaskListenerQueue<TResult> listeners = new TaskListenerQueue<>();
    /**
     * These four fields are written only inside complete, under lock.
     */
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // A cancel or any stored exception makes this false, even though the task is complete.
            return complete && !canceled && exception == null;
        }
    }

    /**
     * A failure is thrown wrapped in a TaskRuntimeException, a cancel as a CancellationException.
     */
    public TResult getResult() {
        synchronized (lock) {
            // The checks run in this order, so a task completed with both the cancel flag and an
            // exception reports the cancel.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            // Returns null both before completion and after a success or a cancel.
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return listen(new CompleteNotifier<>(executor, listener));
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return listen(new SuccessListenerNotifier<>(executor, listener));
    }

    public Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        return listen(new FailureListenerNotifier<>(executor, listener));
    }

    public Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener) {
        return listen(new CancelListenerNotifier<>(executor, listener));
    }

    /**
     * The returned task gets the continuation's value, or this task's failure or cancel.
     */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        // In mode 0, NotifyRunnable forwards a cancel but passes any other outcome, failures
        // included, to the continuation.
        listen(new TaskDispatcher<TResult, R>(executor, continuation, source, 0));
        return source.getTask();
    }

    /**
     * The returned task ends as the task that the continuation returns.
     */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        // In mode 1, the continuation receives the whole task, and the dispatcher then follows the
        // task it returns.
        listen(new TaskDispatcher<TResult, R>(executor, continuation, source, 1));
        return source.getTask();
    }

    /**
     * Runs the continuation on this task's result only; a failure or cancel passes straight on.
     */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        // This constructor takes no mode argument; NotifyRunnable's path for modes other than 0
        // and 1 calls getResult, and its exceptions carry a failure or cancel through.
        listen(new TaskDispatcher<TResult, R>(executor, continuation, source));
        return source.getTask();
    }

    private Task<TResult> listen(TaskCallback<TResult> callback) {
        // The callback is queued before the complete check, so a callback added while complete
        // runs is not missed: either complete's dispatch or the one below picks it up.
        listeners.enqueue(callback);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        // Dispatch runs outside lock, as in complete, so callbacks never run while this task's
        // lock is held.
        listeners.dispatch(this);
        return this;
    }

    final void complete(TResult value, Exception failure, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                // A second completion throws with the stored exception as its cause and leaves the
                // first outcome in place.
                throw new TaskStateException("Task is already complete", exception);
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
        }
        listeners.dispatch(this);
    }
}
