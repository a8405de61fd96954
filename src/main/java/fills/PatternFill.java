/*
 * Describes a bitmap paint: the frame to sample, a separate spread mode for x and for y, and a
 * matrix that transform returns to place the pattern.
 */
package fills;

import coords.Frame;
import geometry.AffineMatrix;
import render.stroke.SpreadMode;

/** A bitmap repeated, mirrored or clamped in each direction. */
public final class PatternFill implements TransformedFill {

    /**
     * Held by reference, so later writes to the frame change the pattern.
     */
    public final Frame image;
    public final SpreadMode tileModeX, tileModeY;
    public final AffineMatrix matrix;

    public PatternFill(Frame image, SpreadMode tileModeX, SpreadMode tileModeY, AffineMatrix matrix) {
        this.image = image;
        this.tileModeX = tileModeX;
        this.tileModeY = tileModeY;
        this.matrix = matrix;
    }

    @Override
    public AffineMatrix transform() {
        return matrix;
    }
}
