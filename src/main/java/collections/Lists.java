package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Hands on to kotlin-stdlib's toList.
 */
public final class Lists {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
