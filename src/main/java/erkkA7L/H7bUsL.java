package erkkA7L;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Hands on to kotlin-stdlib's collection functions under the name the files call.
 */
public final class H7bUsL {
    public static <T> Set<T> vA9RojPt2(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T extends Comparable<? super T>> List<T> AiAWWxwE(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }
}
