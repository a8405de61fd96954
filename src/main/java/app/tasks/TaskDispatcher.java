/*
 * Bridges a source task to a TaskCompletionSource. handle submits a NotifyRunnable to the
 * executor, and the listener methods pass a result, failure or cancellation straight to the
 * completion source. The mode chosen at construction decides only which NotifyRunnable constructor
 * handle uses. The three listener methods behave the same in every mode.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.data.SuccessContinuation;
import app.tasks.runner.NotifyRunnable;
import app.util.EmptyPlaceholder;
import app.util.EmptyValue;

/**
 * The target holds either a SuccessContinuation or a Continuation; the mode records which constructor set
 * it.
 */
public final class TaskDispatcher<TResult, TContinuationResult> implements TaskCallback<TResult>, OnSuccessListener, FailureListener, CancelListener {
    /**
     * The SuccessContinuation constructor sets this to 2; the Continuation constructor sets it to
     * the caller's value.
     */
    public final int mode;
    public final Executor executor;
    public final Object target;
    public final TaskCompletionSource<TContinuationResult> taskCompletionSource;

    public TaskDispatcher(Executor executor, SuccessContinuation successContinuation, TaskCompletionSource taskCompletionSource) {
        this.mode = 2;
        this.executor = executor;
        this.target = successContinuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    public TaskDispatcher(Executor executor, Continuation continuation, TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        // Both branches assign the same three fields, so here the mode is only stored.
        if (mode != 1) {
            this.executor = executor;
            this.target = continuation;
            this.taskCompletionSource = taskCompletionSource;
        } else {
            this.executor = executor;
            this.target = continuation;
            this.taskCompletionSource = taskCompletionSource;
        }
    }

    @Override // app.tasks.FailureListener
    public void onFailure(Exception exc) {
        // Every mode passes exc to setException on the completion source.
        switch (this.mode) {
            case 1:
                this.taskCompletionSource.setException(exc);
                return;
            default:
                this.taskCompletionSource.setException(exc);
                return;
        }
    }

    @Override // app.tasks.CancelListener
    public void onCanceled() {
        // Every mode cancels the completion source in the same way.
        switch (this.mode) {
            case 1:
                this.taskCompletionSource.cancel();
                break;
            default:
                this.taskCompletionSource.cancel();
                break;
        }
    }

    @Override // app.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // The result is passed through with an unchecked cast, and no continuation is applied in
        // this method.
        switch (this.mode) {
            case 1:
                this.taskCompletionSource.setResult((TContinuationResult) result);
                return;
            default:
                this.taskCompletionSource.setResult((TContinuationResult) result);
                return;
        }
    }

    @Override // app.tasks.TaskCallback
    public final void handle(Task<TResult> task) {
        // The typed null arguments only select a NotifyRunnable overload. Mode 0 uses the
        // two-argument one and mode 1 the EmptyPlaceholder one. Every other value, including 2
        // from the SuccessContinuation constructor, uses the EmptyValue one.
        switch (this.mode) {
            case 0:
                this.executor.execute(new NotifyRunnable(this, task));
                return;
            case 1:
                this.executor.execute(new NotifyRunnable(this, task, (EmptyPlaceholder) null));
                return;
            default:
                this.executor.execute(new NotifyRunnable(this, task, (EmptyValue) null));
                return;
        }
    }
}
