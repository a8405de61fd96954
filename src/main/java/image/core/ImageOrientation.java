/*
 * Value type for how an image is rotated in quarter turns and mirrored, with shared constants for
 * common orientations; equality and hash cover all three fields.
 */
package image.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageOrientation {

    /**
     * Mask bits 1, 2 and 4 default rotation to R0 and flipX and flipY to false; mask 5 keeps only
     * flipX, so FLIP_HORIZONTAL is R0 with flipX true, while mask 6 keeps only the rotation.
     */
    public static final ImageOrientation IDENTITY = new ImageOrientation(null, false, false, 7);
    public static final ImageOrientation FLIP_HORIZONTAL = new ImageOrientation(null, true, false, 5);
    public static final ImageOrientation ROTATE_180 = new ImageOrientation(Rotation.R180, false, false, 6);
    public static final ImageOrientation FLIP_VERTICAL = new ImageOrientation(null, false, true, 3);
    /**
     * Mask 4 keeps rotation and flipX, giving R270 with flipX true and flipY false.
     */
    public static final ImageOrientation ROTATE_270_FLIP_HORIZONTAL = new ImageOrientation(Rotation.R270, true, false, 4);
    public static final ImageOrientation ROTATE_90 = new ImageOrientation(Rotation.R90, false, false, 6);
    public static final ImageOrientation ROTATE_90_FLIP_HORIZONTAL = new ImageOrientation(Rotation.R90, true, false, 4);
    public static final ImageOrientation ROTATE_270 = new ImageOrientation(Rotation.R270, false, false, 6);
    public static final PlaceholderSource EMPTY = new PlaceholderSource(null);

    /** How this image is rotated relative to canonical. */
    public final Rotation rotation;

    /** Whether this image is mirrored along the X axis. */
    public final boolean flipX;

    /** Whether this image is mirrored along the Y axis. */
    public final boolean flipY;

    // Each set bit of mask replaces the matching argument with its default.
    public ImageOrientation(Rotation rotation, boolean flipX, boolean flipY, int mask) {
        // Rotation stays null when null is passed without bit 1, and hashCode then throws, so
        // callers pass a rotation or set that bit.
        this.rotation = (mask & 1) != 0 ? Rotation.R0 : rotation;
        this.flipX = (mask & 2) != 0 ? false : flipX;
        this.flipY = (mask & 4) != 0 ? false : flipY;
    }

    /**
     * Same value as IDENTITY: R0 with no flips.
     */
    public ImageOrientation() {
        this(null, false, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageOrientation)) {
            return false;
        }
        final ImageOrientation that = (ImageOrientation) other;
        if (rotation != that.rotation) {
            return false;
        }
        if (flipX != that.flipX) {
            return false;
        }
        return flipY == that.flipY;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 × (31 × rotation hash + flipX) + flipY, with true counting as
        // 1.
        int result = rotation.hashCode() * 31;
        result = (result + (flipX ? 1 : 0)) * 31;
        return result + (flipY ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ImageOrientation(rotation=" + rotation + ", flipX=" + flipX + ", flipY=" + flipY + ')';
    }

    /** Rotation in quarter turns. */
    public enum Rotation {
        R0,
        R90,
        R180,
        R270
    }

    public static final class PlaceholderSource {
        public PlaceholderSource(DefaultConstructorMarker marker) {}
    }

}
