package collections;

import kotlin.collections.CollectionsKt;

/**
 * Hands on to kotlin-stdlib's collectionSizeOrDefault.
 */
public final class Iterables {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
