/*
 * Holds, for one coroutine context, each thread element it updated and the value that element
 * replaced. values[i] is what elements[i] replaced, and index is the next free slot, so slots 0 to
 * index - 1 are filled.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The old values of a context's thread elements, recorded in update order so that
 * restoreThreadContext can put them back in reverse.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(size)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    @JvmField
    var index = 0
}
