/*
 * Connects a Task to one CancelListener. When handle sees a canceled task and the listener is set,
 * it posts a CancelRunnable to the executor. lock guards every read of listener, both here and in
 * CancelRunnable.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.tasks.runner.CancelRunnable;

public final class CancelListenerNotifier<TResult> implements TaskCallback<TResult> {
    public final Executor executor;

    public final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    public CancelListener listener;

    public CancelListenerNotifier(Executor executor, CancelListener cancelListener) {
        this.executor = executor;
        this.listener = cancelListener;
    }

    /**
     * Acts only when the task is canceled; successful and failed tasks are ignored.
     */
    @Override // app.tasks.TaskCallback
    public final void handle(Task<TResult> task) {
        if (task.isCanceled()) {
            // The lock covers only the null check; the executor is called without holding it.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // CancelRunnable checks listener again under the lock, since it may change after the
            // lock is released here.
            this.executor.execute(new CancelRunnable(this));
        }
    }
}
