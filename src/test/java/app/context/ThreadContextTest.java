/*
 * Tests the helpers that apply the ThreadLocal elements of a coroutine context to the current
 * thread and then undo them. prepareThreadContext returns a state that must be passed back to
 * restoreThreadContext along with the same context. Elements that are not thread elements, such as
 * CoroutineName, are skipped.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;

public class ThreadContextTest {
    /**
     * withInitial makes none the value seen before any element is applied and again after restore.
     */
    private final ThreadLocal<String> first = ThreadLocal.withInitial(() -> "none");
    private final ThreadLocal<String> second = ThreadLocal.withInitial(() -> "none");

    @Test
    public void updatesEveryElementAndRestoresThem() {
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "a")
                .plus(ThreadContextElementKt.asContextElement(second, "b")).plus(new CoroutineName("n"));
        assertEquals(2, ThreadContextKt.countThreadElements(context));
        Object state = ThreadContextKt.prepareThreadContext(context, null);
        assertEquals("a", first.get());
        assertEquals("b", second.get());
        ThreadContextKt.restoreThreadContext(context, state);
        assertEquals("none", first.get());
        assertEquals("none", second.get());
    }

    @Test
    public void singleElementKeepsOnlyItsOldValue() {
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "a").plus(new CoroutineName("n"));
        Object state = ThreadContextKt.prepareThreadContext(context, null);
        // With a single thread element, the state is that element's old value itself, none, rather
        // than a wrapper.
        assertEquals("none", state);
        assertEquals("a", first.get());
        ThreadContextKt.restoreThreadContext(context, state);
        assertEquals("none", first.get());
        Object none = ThreadContextKt.prepareThreadContext(EmptyCoroutineContext.INSTANCE, null);
        // A context without thread elements yields the NoThreadElements marker, which restore
        // accepts.
        assertEquals(none, ThreadContextKt.NoThreadElements);
        ThreadContextKt.restoreThreadContext(EmptyCoroutineContext.INSTANCE, none);
    }
}
