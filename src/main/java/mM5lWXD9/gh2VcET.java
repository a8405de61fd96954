package mM5lWXD9;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the name the audio samples use: hands each call on. */
public final class gh2VcET {
    private gh2VcET() {}

    public static <T> boolean qSOem(T[] first, T[] second) {
        return ArraysKt.contentDeepEquals(first, second);
    }
}
