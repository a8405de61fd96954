package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's intrinsics.
 */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String stringPlus(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
