package yBcht;

import kotlin.ResultKt;

/** Kotlin's result helpers under the name the files use: hands each call on. */
public final class gh2VcET {
    private gh2VcET() {}

    public static void Ufdipi(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
