package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's intrinsics.
 */
public final class Checks {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String format(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNonNullWithMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
