/*
 * Annotated element that also reports its declared annotations separately and a Kotlin
 * DeclarationDescriptor as its original.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface Declaration extends Annotated {
    Annotations getDeclaredAnnotations();
    DeclarationDescriptor getOriginal();

}
