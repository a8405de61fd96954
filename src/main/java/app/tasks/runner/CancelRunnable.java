package app.tasks.runner;

import app.tasks.SuccessNotifier;

/**
 * Tells the notifier's cancel listener, if it still has one, that the task was canceled.
 */
public final class CancelRunnable implements Runnable {
    public final SuccessNotifier<?> notifier;

    public CancelRunnable(SuccessNotifier<?> notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        synchronized (notifier.lock) {
            if (notifier.listener != null) {
                notifier.listener.onCanceled();
            }
        }
    }
}
