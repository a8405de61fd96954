package descriptors.model;

import projection.TypeProjection;

/**
 * Type that carries the TypeProjection it was built from.
 */
public interface CapturedType extends Type2 {
    TypeProjection getProjection();

}
