package FaMeZKv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's intrinsics under the name the files call. Equality takes objects only, so
 * two doubles compare boxed, as Double.equals does.
 */
public final class gh2VcET {
    public static boolean nIGOH2sZv(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void dCcIbiuK(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void MK6bvLY94(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
