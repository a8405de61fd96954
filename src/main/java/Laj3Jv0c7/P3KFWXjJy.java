package Laj3Jv0c7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Hands on to kotlin-stdlib's lazy values under the name the files call.
 */
public final class P3KFWXjJy {
    public static <T> Lazy<T> ENgfi(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
