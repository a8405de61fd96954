package app.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

// Yields the single element itself, or the number of thread context elements
internal object CountElements : Function2<Any?, Element, Any?> {
    /**
     * Example: with two thread elements the state goes 0, then the element, then 2.
     */
    override operator fun invoke(state: Any?, element: Element): Any? = when {
        element is ThreadContextElement<*> -> ((state as? Int) ?: 1).let { if (it == 0) element else it + 1 }
        else -> state
    }
}
