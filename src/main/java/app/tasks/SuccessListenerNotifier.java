/*
 * Submits a NotifyRunnable to the executor only when the task completed successfully; failed and
 * canceled tasks are ignored. The listener field is read under the lock, and a null listener stops
 * the submission. execute itself runs outside the lock, so a direct executor never holds the lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.tasks.runner.NotifyRunnable;

public final class SuccessListenerNotifier<TResult> implements TaskCallback<TResult> {
    public final Executor executor;

    public final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessListenerNotifier(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override // app.tasks.TaskCallback
    public final void handle(Task<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new NotifyRunnable(this, task));
        }
    }
}
