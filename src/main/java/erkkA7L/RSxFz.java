package erkkA7L;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection-size helper under the name the files use: hands each call on. */
public final class RSxFz {
    private RSxFz() {}

    public static <T> int kFoIRc(Iterable<? extends T> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
