package types.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** kotlin-reflect's TypeUtils under the name the files use: hands each call on. */
public final class tP9hAH0co {
    private tP9hAH0co() {}

    public static boolean QcGYKT4(KotlinType type) {
        return TypeUtils.isNullableType(type);
    }
}
