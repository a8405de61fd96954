package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * Root for anything that reports its annotations as one Annotations object.
 */
public interface Annotated {
    Annotations getAnnotations();
}
