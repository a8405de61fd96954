/*
 * Adds the region's placement in its base's pixels and its scaled and output sizes to the corner
 * fractions, and makes the region closeable through io.Closeable.
 */
package image.coords;

/** Corners of a region of a sized base, with its size and offset in the base's pixels. */
public interface BmpRegion extends BmpCoords, io.Closeable {

    Object getBase();

    Object getIdentity();

    int getLeft();

    int getTop();

    int getOffsetX();

    int getOffsetY();

    int getScaledWidth();

    int getScaledHeight();

    int getOutputWidth();

    int getOutputHeight();
}
