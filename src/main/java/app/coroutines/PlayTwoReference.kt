/*
 * Bound reference whose invoke forwards the continuation to play on its receiver, cast to
 * FloodFillContinuation, and returns whatever play returns.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayTwoReference(
    receiver: Any?) : FunctionReferenceImpl(
    1, receiver, FloodFillContinuation::class.java, "play",
    "play(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? =
        (receiver as FloodFillContinuation).play(p1)
}
