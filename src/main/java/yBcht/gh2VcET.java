package yBcht;

import java.util.List;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/** Kotlin's result, list, rounding and suppressed-exception helpers under the name the files use: hands each call on. */
public final class gh2VcET {
    private gh2VcET() {}

    public static void Ufdipi(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int lsV26AC(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int VJEHvfWY(double value) {
        return MathKt.roundToInt(value);
    }

    public static void gO8xQuRk(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
