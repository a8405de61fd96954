/*
 * Fold step that keeps the first ThreadContextElement it meets: once the accumulator is non-null,
 * it is returned unchanged and later elements are ignored.
 */
package app.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement : Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {
    override inline operator fun invoke(
        threadElement: ThreadContextElement<*>?,
        element: Element
    ): ThreadContextElement<*>? =
        threadElement
            ?: (element as? ThreadContextElement<*>)
}
