/*
 * Bound reference to FloodFillContinuation.win: invoke casts the receiver, which throws for other
 * types, and returns win's result for the continuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class WinReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, FloodFillContinuation::class.java, "win",
    "win(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? =
        (receiver as FloodFillContinuation).win(p1)
}
