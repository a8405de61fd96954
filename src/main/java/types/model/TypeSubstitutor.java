package types.model;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;


public interface TypeSubstitutor {

    public boolean isNullable();
    /**
     * Returns the substituted form of the given KotlinType.
     */
    public KotlinType substitute(KotlinType type);

}
