@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package MBeb8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/** kotlinx-coroutines' delay and undispatched start under the name the files use: hands each call on. */
object gh2VcET {
    @JvmStatic
    fun <T, R> VPYqaCI(coroutine: ScopeCoroutine<T>, receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
        // a suspend lambda with a receiver is compiled as this Function2
        return coroutine.startUndispatchedOrReturn(receiver, block as suspend R.() -> T)
    }

    suspend fun dCcIbiuK(timeMillis: Long) {
        delay(timeMillis)
    }
}
