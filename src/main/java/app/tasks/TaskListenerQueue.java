/*
 * Holds task callbacks in a FIFO queue and runs them against a task, letting only one thread drain
 * the queue at a time.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerQueue<TResult> {
    @GuardedBy("lock")
    public boolean running;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public Queue<TaskCallback<TResult>> listeners;

    public final void enqueue(TaskCallback<TResult> taskCallback) {
        synchronized (this.lock) {
            // The queue is created on the first enqueue, so a dispatch before any enqueue returns
            // at once.
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(taskCallback);
        }
    }

    // Callbacks run outside the lock; only one thread drains the queue at a time.
    public final void dispatch(Task<TResult> task) {
        synchronized (this.lock) {
            // A concurrent dispatch returns here, and the draining thread picks up callbacks
            // enqueued while it runs.
            if (this.listeners == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            TaskCallback<TResult> taskCallback;
            synchronized (this.lock) {
                taskCallback = this.listeners.poll();
                if (taskCallback == null) {
                    // The flag is cleared under the same lock as the empty poll, so the next
                    // dispatch can start a new drain.
                    this.running = false;
                    return;
                }
            }
            taskCallback.handle(task);
        }
    }
}
