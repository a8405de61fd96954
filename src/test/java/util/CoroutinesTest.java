/*
 * Starts coroutines through the ReflectUtilKt and MiscUtils helpers on the real kotlinx
 * dispatchers. Each check waits on a latch, so it has a time limit instead of hanging.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Under Robolectric: the coroutine dispatchers look for android.os.Build when they start, and
 * outside the sandbox that look breaks the class for the Android tests that follow.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    @Test
    public void coroutinesRunOnRealDispatchers() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // The arguments passed as null and 0 are replaced by defaults chosen through the mask 3,
        // and the block runs without an explicit start.
        Job job = ReflectUtilKt.newRunner$default(GlobalScope.INSTANCE, null, 0, (scope, cont) -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, 3, null);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(job.isCancelled());
        CountDownLatch lazy = new CountDownLatch(1);
        Job lazyJob = ReflectUtilKt.newRunner(GlobalScope.INSTANCE, Dispatchers.getDefault(), 2, (scope, cont) -> {
            lazy.countDown();
            return Unit.INSTANCE;
        });
        // With 2, the job does not run until start is called, so the latch must still be closed
        // after 50 ms.
        assertFalse(lazy.await(50, TimeUnit.MILLISECONDS));
        lazyJob.start();
        assertTrue(lazy.await(5, TimeUnit.SECONDS));
        for (kotlin.coroutines.CoroutineContext context : Arrays.asList(EmptyCoroutineContext.INSTANCE,
                new CoroutineName("same thread"), Dispatchers.getDefault())) {
            Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    ReflectUtilKt.runWithContext(context, (inner, c) -> Thread.currentThread().getName(), cont));
            // Only the default dispatcher moves the block onto a DefaultDispatcher thread. The
            // empty context and a bare CoroutineName keep it on the runBlocking thread.
            assertEquals(context == Dispatchers.getDefault(), String.valueOf(value).startsWith("DefaultDispatcher"));
        }
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> MiscUtils.delayFor(1.9, cont));
        // The check only requires that at least one millisecond has passed.
        assertTrue(System.nanoTime() - start >= 1_000_000);
    }

}
