package MEypPzdsE;

import kotlin.text.CharsKt;

/** Kotlin's radix check under the name the files use: hands each call on. */
public final class T3xrB {
    private T3xrB() {}

    public static int MK6bvLY94(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
