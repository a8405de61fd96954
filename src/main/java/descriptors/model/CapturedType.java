/*
 * A Type that also reports a Kotlin TypeProjection through getProjection.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public interface CapturedType extends Type {
    TypeProjection getProjection();

}
