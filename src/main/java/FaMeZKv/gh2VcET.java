package FaMeZKv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the files use: hands each call on. Equality takes objects
 * only, so two doubles compare boxed, as Double.equals does.
 */
public final class gh2VcET {
    private gh2VcET() {}

    public static boolean nIGOH2sZv(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void gO8xQuRk(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void dCcIbiuK(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void MK6bvLY94(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
