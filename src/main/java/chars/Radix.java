package chars;

import kotlin.text.CharsKt;

/** Hands on to kotlin.text.CharsKt. */
public final class Radix {

    /** The radix when it lies in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
