/*
 * An executor job that delivers one finished Task to one notifier. run chooses by the notifier's
 * type. A TaskDispatcher runs its continuation and completes or relays to the dispatcher's own
 * TaskCompletionSource. Complete, success and failure notifiers call their listener under the
 * notifier's lock, if a listener is still set. The two extra constructors do not store their
 * marker; its type only picks an overload.
 */
package app.tasks.runner;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.data.SuccessContinuation;
import app.tasks.CompleteNotifier;
import app.tasks.Continuation;
import app.tasks.DirectExecutor;
import app.tasks.FailureListenerNotifier;
import app.tasks.SuccessListenerNotifier;
import app.tasks.Task;
import app.tasks.TaskDispatcher;
import app.tasks.TaskRuntimeException;
import app.util.EmptyPlaceholder;
import app.util.EmptyValue;

/**
 * Hands a finished task to a notifier's listener, or runs a TaskDispatcher's continuation in the
 * dispatcher's mode (0 continueWith, 1 continueWithTask, 2 onSuccessTask).
 */
public final class NotifyRunnable implements Runnable {
    public final Object notifier;
    public final Task task;

    public NotifyRunnable(Object notifier, Task task) {
        this.notifier = notifier;
        this.task = task;
    }

    public NotifyRunnable(TaskDispatcher dispatcher, Task task, EmptyPlaceholder continueWithTaskMarker) {
        this(dispatcher, task);
    }

    public NotifyRunnable(TaskDispatcher dispatcher, Task task, EmptyValue onSuccessTaskMarker) {
        this(dispatcher, task);
    }

    @Override
    public void run() {
        if (notifier instanceof TaskDispatcher) {
            runContinuation((TaskDispatcher) notifier);
        } else if (notifier instanceof CompleteNotifier) {
            CompleteNotifier n = (CompleteNotifier) notifier;
            synchronized (n.lock) {
                if (n.listener != null) {
                    n.listener.onComplete(task);
                }
            }
        } else if (notifier instanceof SuccessListenerNotifier) {
            SuccessListenerNotifier n = (SuccessListenerNotifier) notifier;
            synchronized (n.lock) {
                if (n.listener != null) {
                    // getResult throws unless the task succeeded, so this path expects a
                    // successful task.
                    n.listener.onSuccess(task.getResult());
                }
            }
        } else {
            // Only the four notifier kinds may be passed; any other type fails this cast with a
            // ClassCastException.
            FailureListenerNotifier n = (FailureListenerNotifier) notifier;
            synchronized (n.lock) {
                if (n.listener != null) {
                    n.listener.onFailure(task.getException());
                }
            }
        }
    }

    private void runContinuation(TaskDispatcher d) {
        if (d.mode == 0) {
            // A cancel passes straight to the new task without the continuation being called.
            if (task.isCanceled()) {
                d.taskCompletionSource.cancel();
                return;
            }
            Object value;
            try {
                value = ((Continuation) d.target).then(task);
            } catch (TaskRuntimeException e) {
                d.taskCompletionSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                d.taskCompletionSource.setException(e);
                return;
            }
            // A null return here becomes a null result, whereas in the other modes it becomes a
            // failure.
            d.taskCompletionSource.setResult(value);
            return;
        }
        Task next;
        try {
            // Mode 1 passes the whole task; any other mode passes only getResult, which throws for
            // a failed or canceled task and so routes that outcome to the catches below.
            next = d.mode == 1 ? (Task) ((Continuation) d.target).then(task) : ((SuccessContinuation) d.target).then(task.getResult());
        } catch (TaskRuntimeException e) {
            d.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (CancellationException e) {
            d.onCanceled();
            return;
        } catch (Exception e) {
            d.onFailure(e);
            return;
        }
        if (next == null) {
            d.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The dispatcher itself is registered for all three outcomes of next, so whichever one
        // occurs is relayed through its own listener methods.
        Executor direct = new DirectExecutor();
        next.addOnSuccessListener(direct, d);
        next.addOnFailureListener(direct, d);
        next.addOnCanceledListener(direct, d);
    }
}
