/*
 * Bound reference to FloodFillContinuation.play: invoke casts the stored receiver, which throws
 * for other types, and passes the continuation through, returning play's result.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayOneReference(
    receiver: Any?) : FunctionReferenceImpl(
    1, receiver, FloodFillContinuation::class.java, "play",
    "play(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? =
        (receiver as FloodFillContinuation).play(p1)
}
