package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Hands on to kotlin-stdlib's set union (plus).
 */
public final class Sets {
    public static <T> Set<T> plus(Set<? extends T> first, Iterable<? extends T> second) {
        return SetsKt.plus(first, second);
    }
}
