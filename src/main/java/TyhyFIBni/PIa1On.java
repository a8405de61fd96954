package TyhyFIBni;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under the name the files use: hands each call on. */
public final class PIa1On {
    private PIa1On() {}

    public static KClass ENgfi(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
