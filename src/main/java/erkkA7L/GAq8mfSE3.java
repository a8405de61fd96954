package erkkA7L;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's mutable-collection functions under the name the files use: hands each call on. */
public final class GAq8mfSE3 {
    private GAq8mfSE3() {}

    public static <T> boolean hYgxI(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }
}
