/*
 * Scope that reports its annotations, its Type and whether a default value exists.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface ValueParameter extends Scope {
    Annotations getAnnotations();
    boolean hasDefaultValue();
    Type getType();

}
