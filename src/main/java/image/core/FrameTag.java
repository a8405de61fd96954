/*
 * Holds one name string attached to a frame; it does not change after construction.
 */
package image.core;

/** A name attached to a frame. */
public final class FrameTag {

    public final String name;

    public FrameTag(String name) {
        this.name = name;
    }
}
