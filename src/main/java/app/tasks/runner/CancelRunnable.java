/*
 * CancelListenerNotifier posts this to its executor. run checks the listener again under the
 * notifier's lock and calls onCanceled while it still holds that lock.
 */
package app.tasks.runner;

import app.tasks.CancelListenerNotifier;

/**
 * Tells the notifier's cancel listener, if it still has one, that the task was canceled.
 */
public final class CancelRunnable implements Runnable {
    public final CancelListenerNotifier<?> notifier;

    public CancelRunnable(CancelListenerNotifier<?> notifier) {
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
