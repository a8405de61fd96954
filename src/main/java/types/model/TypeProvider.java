package types.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;


/**
 * Gives the same type both as a KotlinType and as an UnwrappedType.
 */
public interface TypeProvider {
    public KotlinType getType();
    public UnwrappedType getSimpleType();
}
