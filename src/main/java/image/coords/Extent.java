/*
 * A rectangle of pixels within one frame; Result implements it.
 */
package image.coords;

import coords.Frame;

/** A rectangular region of a bitmap. */
public interface Extent {

    Frame getBmp();

    int getLeft();

    int getTop();

    int getWidth();

    int getHeight();
}
