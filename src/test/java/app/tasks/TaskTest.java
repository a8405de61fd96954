/*
 * Tests the task classes. Listeners are posted to an executor and do not run inline.
 * TaskListenerQueue runs each listener only once. Continuations complete their derived tasks with
 * a result, a failure or a cancellation. A TaskCompletionSource completes only once. Listeners go
 * to the queued executor so the test controls when they run. Continuations use the direct
 * executor, so they finish inside setResult.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskTest {
    private final List<String> seen = new ArrayList<>();
    private final List<Runnable> posted = new ArrayList<>();
    /** Holds the posted runnables until run() is called, as a looper would. */
    private final Executor queued = posted::add;
    /**
     * Runs each continuation inline, so derived tasks are already complete when setResult or
     * cancel returns.
     */
    private final Executor direct = new DirectExecutor();

    private void runPosted() {
        // An index loop re-reads the size on every pass, so runnables posted while running also
        // run; a for-each loop would throw ConcurrentModificationException.
        for (int i = 0; i < posted.size(); i++) {
            posted.get(i).run();
        }
        posted.clear();
    }

    private <T> Task<T> listenAll(Task<T> task) {
        // Each add returns the task, so the calls chain. Entries appear in seen in registration
        // order, with the outcome listener before the complete listener.
        return task.addOnSuccessListener(queued, r -> seen.add("ok" + r))
                .addOnFailureListener(queued, e -> seen.add("fail " + e.getMessage()))
                .addOnCanceledListener(queued, () -> seen.add("canceled"))
                .addOnCompleteListener(queued, t -> seen.add("done"));
    }

    @Test
    public void notifiersPostTheOutcomeToTheirExecutors() {
        TaskCompletionSource<Integer> ok = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> failed = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> canceled = new TaskCompletionSource<>();
        listenAll(ok.getTask());
        listenAll(failed.getTask());
        ok.setResult(2);
        failed.setException(new IOException("disk"));
        canceled.cancel();
        // Nothing has run yet, because every notification is only sitting in posted.
        assertTrue(seen.isEmpty());
        runPosted();
        // A listener added after completion is still told.
        listenAll(canceled.getTask());
        runPosted();
        // Each task reports its outcome first and then "done". The canceled task's listeners were
        // added after it completed.
        assertEquals(List.of("ok2", "done", "fail disk", "done", "canceled", "done"), seen);
    }

    @Test
    public void queueDispatchesInOrderAndOnlyOnce() {
        TaskListenerQueue<Integer> queue = new TaskListenerQueue<>();
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        source.setResult(1);
        // Dispatching while the queue is empty does nothing, and it does not make later listeners
        // run as soon as they are enqueued.
        queue.dispatch(source.getTask());
        queue.enqueue(t -> seen.add("a"));
        queue.enqueue(t -> seen.add("b" + t.getResult()));
        queue.dispatch(source.getTask());
        // The second dispatch finds the queue drained, so no listener runs twice.
        queue.dispatch(source.getTask());
        assertEquals(List.of("a", "b1"), seen);
    }

    @Test
    public void continuationsCompleteTheirSources() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<Integer> times10 = source.getTask().continueWith(direct, t -> t.getResult() * 10);
        TaskCompletionSource<String> inner = new TaskCompletionSource<>();
        // The chained task follows the inner task, not the source, so it stays incomplete until
        // inner gets its result.
        Task<String> chained = source.getTask().continueWithTask(direct, t -> inner.getTask());
        Task<String> loaded = source.getTask().onSuccessTask(direct, r -> {
            TaskCompletionSource<String> next = new TaskCompletionSource<>();
            next.setResult("y" + r);
            return next.getTask();
        });
        source.setResult(2);
        assertEquals(Integer.valueOf(20), times10.getResult());
        assertEquals("y2", loaded.getResult());
        assertFalse(chained.isComplete());
        inner.setResult("x2");
        assertEquals("x2", chained.getResult());
    }

    @Test
    public void continuationsPassFailuresAndCancels() {
        TaskCompletionSource<Integer> failed = new TaskCompletionSource<>();
        IOException disk = new IOException("disk");
        Task<Integer> mapped = failed.getTask().continueWith(direct, t -> t.getResult() * 10);
        // onSuccessTask skips its function when the source fails, so the null return is never
        // seen. continueWithTask calls its function even on failure, and a null return becomes the
        // "Continuation returned null" error.
        Task<Integer> loaded = failed.getTask().onSuccessTask(direct, r -> null);
        Task<Integer> returnsNull = failed.getTask().continueWithTask(direct, t -> null);
        failed.setException(disk);
        assertSame(disk, mapped.getException());
        assertSame(disk, loaded.getException());
        assertEquals("Continuation returned null", returnsNull.getException().getMessage());

        TaskCompletionSource<Integer> canceled = new TaskCompletionSource<>();
        Task<Integer> mappedCancel = canceled.getTask().continueWith(direct, t -> 1);
        Task<Integer> loadedCancel = canceled.getTask().onSuccessTask(direct, r -> null);
        // Cancelling the source cancels both derived tasks, even though continueWith's function
        // would return 1.
        canceled.cancel();
        assertTrue(mappedCancel.isCanceled());
        assertTrue(loadedCancel.isCanceled());
    }

    @Test(expected = TaskStateException.class)
    public void completesOnlyOnce() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        source.setResult(1);
        // The source already holds a result, so cancelling it throws TaskStateException.
        source.cancel();
    }
}
