package If5C5hNfd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under the name the files use. */
public abstract class yYzYTM7j6 extends SuspendLambda {
    protected yYzYTM7j6(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
