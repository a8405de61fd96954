package collections;

import kotlin.collections.CollectionsKt;

/**
 * Hands on to kotlin-stdlib's collectionSizeOrDefault.
 */
public final class ListUtils {
    public static <T> int sizeOrDefault(Iterable<? extends T> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
