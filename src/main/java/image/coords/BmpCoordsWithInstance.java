/*
 * Describes a four-cornered region of a base image as a BmpRegion. The constructor copies the
 * eight corner coordinates from a BmpCoords. Every pixel value is then worked out on demand by
 * multiplying x by the base's width and y by its height. Width is the distance from top-left to
 * top-right and height the distance from top-left to bottom-left, both truncated to int, so a
 * rotated region still reports its side lengths. Offsets are always zero, close passes through to
 * a closeable base, and equality covers base, corners and name.
 */
package image.coords;

import kotlin.jvm.internal.Intrinsics;

public final class BmpCoordsWithInstance<T extends geometry.Sized> implements BmpRegion {
    /**
     * The sized object whose width and height scale the corners; it is also what close releases.
     */
    public final T base;
    public final float bottomLeftX;
    public final float bottomLeftY;
    public final float bottomRightX;
    public final float bottomRightY;
    /**
     * Set to the same object as base; equals, hashCode and toString ignore it.
     */
    public final T instance;
    public final String name;
    public final float topLeftX;
    public final float topLeftY;
    public final float topRightX;
    public final float topRightY;

    /**
     * The corners are copied as primitives here, so later changes to coords do not reach this
     * object; the casts to T are unchecked.
     */
    public BmpCoordsWithInstance(geometry.Sized base, BmpCoords coords, String name, int mask) {
        this.instance = (T) base;
        this.base = (T) base;
        this.topLeftX = coords.getTopLeftX();
        this.topLeftY = coords.getTopLeftY();
        this.topRightX = coords.getTopRightX();
        this.topRightY = coords.getTopRightY();
        this.bottomRightX = coords.getBottomRightX();
        this.bottomRightY = coords.getBottomRightY();
        this.bottomLeftX = coords.getBottomLeftX();
        this.bottomLeftY = coords.getBottomLeftY();
        // Mask bit 4 drops the name argument.
        this.name = (mask & 4) != 0 ? null : name;
    }

    @Override // image.coords.BmpRegion
    public int getScaledHeight() {
        // With a 200x100 base, top-left (0.1, 0.2) and bottom-left (0.1, 0.5) scale to (20, 20)
        // and (20, 50), giving a height of 30.
        double scaledTopLeftX = (double) (getTopLeftX() * getScaleX());
        double scaledTopLeftY = (double) (getTopLeftY() * ((float) getScaleY()));
        double scaledBottomLeftX = (double) (getBottomLeftX() * getScaleX());
        double scaledBottomLeftY = (double) (getBottomLeftY() * ((float) getScaleY()));
        // The cast truncates toward zero, so a distance of 29.9 gives 29.
        return (int) Math.hypot(scaledTopLeftX - scaledBottomLeftX, scaledTopLeftY - scaledBottomLeftY);
    }

    @Override // image.coords.BmpRegion
    public int getOutputWidth() {
        return getScaledWidth();
    }

    @Override // image.coords.BmpRegion
    public int getLeft() {
        // Only the top-left corner sets the left edge; with width 200 and x 0.1 this is 20.
        return (int) (getTopLeftX() * ((float) getScaleX()));
    }

    // Height of the base, used to scale the y coordinates.
    public int getScaleY() {
        return getBase().getHeight();
    }

    @Override // image.coords.BmpRegion
    public int getTop() {
        // Truncated like getLeft: height 100 and y 0.2 give 20.
        return (int) (getTopLeftY() * ((float) getScaleY()));
    }

    @Override
    public void close() {
        // Only a base that implements io.Closeable is closed. Any other base is left as it is, and
        // this call does nothing.
        geometry.Sized sized = this.base;
        io.Closeable releasable = sized instanceof io.Closeable ? (io.Closeable) sized : null;
        if (releasable != null) {
            releasable.close();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BmpCoordsWithInstance)) {
            return false;
        }
        BmpCoordsWithInstance other = (BmpCoordsWithInstance) obj;
        // Kotlin's areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.base, other.base)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the
        // floatToIntBits values that hashCode uses.
        if (Float.compare(this.topLeftX, other.topLeftX) != 0) {
            return false;
        }
        if (Float.compare(this.topLeftY, other.topLeftY) != 0) {
            return false;
        }
        if (Float.compare(this.topRightX, other.topRightX) != 0) {
            return false;
        }
        if (Float.compare(this.topRightY, other.topRightY) != 0) {
            return false;
        }
        if (Float.compare(this.bottomRightX, other.bottomRightX) != 0) {
            return false;
        }
        if (Float.compare(this.bottomRightY, other.bottomRightY) != 0) {
            return false;
        }
        if (Float.compare(this.bottomLeftX, other.bottomLeftX) != 0) {
            return false;
        }
        if (Float.compare(this.bottomLeftY, other.bottomLeftY) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, multiplying by 31 at each
        // step; the int arithmetic wraps on overflow.
        int hashCode = ((((((((((((((((this.base.hashCode() * 31) + Float.floatToIntBits(this.topLeftX)) * 31) + Float.floatToIntBits(this.topLeftY)) * 31) + Float.floatToIntBits(this.topRightX)) * 31) + Float.floatToIntBits(this.topRightY)) * 31) + Float.floatToIntBits(this.bottomRightX)) * 31) + Float.floatToIntBits(this.bottomRightY)) * 31) + Float.floatToIntBits(this.bottomLeftX)) * 31) + Float.floatToIntBits(this.bottomLeftY)) * 31;
        String name = this.name;
        // A null name adds 0.
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override // image.coords.BmpRegion
    public int getOutputHeight() {
        return getScaledHeight();
    }

    @Override // image.coords.BmpRegion
    public int getScaledWidth() {
        double scaledTopLeftX = (double) (getTopLeftX() * getScaleX());
        double scaledTopLeftY = (double) (getTopLeftY() * ((float) getScaleY()));
        double scaledTopRightX = (double) (getTopRightX() * getScaleX());
        double scaledTopRightY = (double) (getTopRightY() * ((float) getScaleY()));
        // Rotation is handled: top-left (0, 0) and top-right (0.15, 0.4) on a 200x100 base scale
        // to (0, 0) and (30, 40), so the width is 50.
        return (int) Math.hypot(scaledTopLeftX - scaledTopRightX, scaledTopLeftY - scaledTopRightY);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the corners under short keys such as tl_x, in the same order that equals compares
        // them.
        StringBuilder sb = new StringBuilder("BmpCoordsWithInstance(base=");
        sb.append(this.base);
        sb.append(", tl_x=");
        sb.append(this.topLeftX);
        sb.append(", tl_y=");
        sb.append(this.topLeftY);
        sb.append(", tr_x=");
        sb.append(this.topRightX);
        sb.append(", tr_y=");
        sb.append(this.topRightY);
        sb.append(", br_x=");
        sb.append(this.bottomRightX);
        sb.append(", br_y=");
        sb.append(this.bottomRightY);
        sb.append(", bl_x=");
        sb.append(this.bottomLeftX);
        sb.append(", bl_y=");
        sb.append(this.bottomLeftY);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    // Width of the base, used to scale the x coordinates.
    public int getScaleX() {
        return getBase().getWidth();
    }

    @Override // image.coords.BmpRegion
    public float getBottomRightX() {
        return this.bottomRightX;
    }

    @Override // image.coords.BmpRegion
    public float getTopLeftY() {
        return this.topLeftY;
    }

    @Override // image.coords.BmpRegion
    public T getBase() {
        return this.base;
    }

    @Override // image.coords.BmpRegion
    public Object getIdentity() {
        // The region itself is returned, so two regions with equal base, corners and name give
        // equal identities.
        return this;
    }

    @Override // image.coords.BmpRegion
    public float getBottomLeftX() {
        return this.bottomLeftX;
    }

    @Override // image.coords.BmpRegion
    public float getTopRightX() {
        return this.topRightX;
    }

    @Override // image.coords.BmpRegion
    public float getBottomRightY() {
        return this.bottomRightY;
    }

    @Override // image.coords.BmpRegion
    public float getTopLeftX() {
        return this.topLeftX;
    }

    @Override // image.coords.BmpRegion
    public int getOffsetX() {
        // No shift is added to the scaled corners; getOffsetY is zero as well.
        return 0;
    }

    @Override // image.coords.BmpRegion
    public float getTopRightY() {
        return this.topRightY;
    }

    @Override // image.coords.BmpRegion
    public float getBottomLeftY() {
        return this.bottomLeftY;
    }

    @Override // image.coords.BmpRegion
    public int getOffsetY() {
        return 0;
    }
}
