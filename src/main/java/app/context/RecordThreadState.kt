/*
 * Fold step that applies each ThreadContextElement to the current thread and stores the returned
 * old value and the element at the same index of ThreadState, advancing that index.
 */
package app.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal object RecordThreadState : Function2<ThreadState, Element, ThreadState> {
    override inline operator fun invoke(state: ThreadState, element: Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
