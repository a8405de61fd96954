package types.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;


/**
 * Stateless shared function that maps a KotlinType to its own toString text.
 */
public final class ToStringFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ToStringFunction instance = new ToStringFunction();
    public ToStringFunction() { super(1); }

    @Override
    public Object invoke(Object value) {
        KotlinType type = (KotlinType)value;
        Intrinsics.checkNotNullParameter(type, "it");
        return type.toString();
    }
}
