package Azcqwo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx-coroutines' thread context functions under the name the files use: hands each call on. */
public final class rIlHYX {
    private rIlHYX() {}

    public static Object qSOem(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void ENgfi(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
