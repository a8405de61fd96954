/*
 * A fill with its own matrix; GradientFill and PatternFill return theirs from transform.
 */
package fills;

import geometry.AffineMatrix;

/** A fill with its own transform from fill space to shape space. */
public interface TransformedFill extends Fill {

    AffineMatrix transform();
}
