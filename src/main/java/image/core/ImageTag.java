/*
 * Holds one name string attached to a whole image; it does not change after construction.
 */
package image.core;

/** A named tag of a whole image. */
public final class ImageTag {

    public final String name;

    public ImageTag(String name) {
        this.name = name;
    }
}
