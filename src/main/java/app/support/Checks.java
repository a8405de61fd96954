package app.support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter check under the name the files use: hands each call on. */
public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
