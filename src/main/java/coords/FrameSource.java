/*
 * Marks frames that come from an image format provider; it adds only a constructor that passes the
 * size and alpha mode on to Frame.
 */
package coords;

/** A bitmap made by an image format provider (decoded or created there). */
public abstract class FrameSource extends Frame {

    protected FrameSource(int width, int height, boolean premultiplied) {
        super(width, height, premultiplied);
    }
}
