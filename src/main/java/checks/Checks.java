package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands on to Kotlin's intrinsics under the names the helpers call.
 */
public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
