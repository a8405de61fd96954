/*
 * Bound reference to FloodFillContinuation.lose: invoke casts the receiver, which throws for any
 * other type, and returns lose's result for the continuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class LoseReference(
    receiver: Any?) : FunctionReferenceImpl(
    1, receiver, FloodFillContinuation::class.java, "lose",
    "lose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? =
        (receiver as FloodFillContinuation).lose(p1)
}
