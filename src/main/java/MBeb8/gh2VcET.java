package MBeb8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** kotlinx-coroutines' undispatched start under the name the files use: hands each call on. */
public final class gh2VcET {
    private gh2VcET() {}

    public static <T, R> Object VPYqaCI(ScopeCoroutine<? super T> coroutine, R receiver,
            Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
