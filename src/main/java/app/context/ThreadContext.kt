/*
 * Installs a context's thread context elements on the current thread and later undoes them:
 * prepareThreadContext returns a token that must be passed to restoreThreadContext on the same
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val NoThreadElements = Symbol("NO_THREAD_ELEMENTS")

fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    var previousState: Any? = oldState
    if (previousState == null) previousState = countThreadElements()
    return when {
        // No thread context elements in this context
        previousState === 0 -> NoThreadElements
        // Two or more elements come back from countThreadElements as an Int, so each is applied
        // and recorded; a single element comes back as itself.
        previousState is Int -> fold(ThreadState(this, previousState), RecordThreadState)
        else -> (previousState as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === NoThreadElements -> return
        oldState is ThreadState -> {
            // Restore in reverse order of the updates
            var i = oldState.elements.size - 1
            while (i >= 0) {
                val element = oldState.elements[i]!!
                element.restoreThreadContext(this, oldState.values[i])
                i--
            }
        }
        else -> {
            // Only one element was updated, so the first one found owns the old value held in
            // oldState.
            val element = fold(null, FindThreadElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}

internal fun CoroutineContext.countThreadElements(): Any {
    return fold(0, CountElements)!!
}
