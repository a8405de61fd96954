/*
 * Forwards every finished task, whatever its outcome, to the executor as a NotifyRunnable built
 * from this notifier and the task. The listener is checked under the lock, but the runnable is
 * submitted after the lock is released. A null listener only skips the submission.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.tasks.runner.NotifyRunnable;

public final class CompleteNotifier<TResult> implements TaskCallback<TResult> {
    public final Executor executor;

    public final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    public OnCompleteListener<TResult> listener;

    public CompleteNotifier(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override // app.tasks.TaskCallback
    public final void handle(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new NotifyRunnable(this, task));
    }
}
