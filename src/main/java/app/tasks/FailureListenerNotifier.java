/*
 * Submits a NotifyRunnable to the executor only for tasks that finished neither successfully nor
 * canceled. Successful or canceled tasks return at once. A null listener, checked under the lock,
 * also skips the submission, which happens outside the lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.tasks.runner.NotifyRunnable;

public final class FailureListenerNotifier<TResult> implements TaskCallback<TResult> {
    public final Executor executor;

    public final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    public FailureListener listener;

    public FailureListenerNotifier(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.listener = failureListener;
    }

    @Override // app.tasks.TaskCallback
    public final void handle(Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new NotifyRunnable(this, task));
    }
}
