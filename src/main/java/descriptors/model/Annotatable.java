/*
 * Base element that exposes its annotations as one Kotlin Annotations object.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface Annotatable extends Base {
    Annotations getAnnotations();



}
