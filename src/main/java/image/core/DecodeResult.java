/*
 * Pairs a decoded frame with the image's size, which is given on its own and so can differ from
 * the frame's size unless the mask takes it from the frame.
 */
package image.core;

import coords.Frame;

/** A decoded frame with the image's original size. */
public final class DecodeResult {

    public final Frame frame;
    public final int width;
    public final int height;

    /** Mask bits 2 and 4 take width and height from the frame. */
    public DecodeResult(Frame frame, int width, int height, int mask) {
        this.frame = frame;
        // e.g. mask 6 copies both values from the frame and ignores the width and height passed.
        this.width = (mask & 2) != 0 ? frame.width : width;
        this.height = (mask & 4) != 0 ? frame.height : height;
    }
}
