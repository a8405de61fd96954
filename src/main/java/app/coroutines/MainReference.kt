package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class MainReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ContinuationBase::class.java, "main",
    "main(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Unit>, Any?> {
    /**
     * Forwards to main on the bound receiver; the cast fails unless it is a ContinuationBase.
     */
    override fun invoke(p1: Continuation<Unit>): Any? =
        (receiver as ContinuationBase).main(p1)

}
