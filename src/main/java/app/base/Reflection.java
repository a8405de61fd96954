package app.base;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

/** Kotlin's Reflection under the name the files use: hands each call on. */
public final class Reflection {
    private Reflection() {}

    public static KProperty1 property(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
