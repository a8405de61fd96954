package erkkA7L;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Hands on to kotlin-stdlib's collection functions under the name the files call.
 */
public final class GAq8mfSE3 {
    private GAq8mfSE3() {}

    public static <T> boolean k2om8YD1e(Collection<? super T> target, T[] items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean hYgxI(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }
}
