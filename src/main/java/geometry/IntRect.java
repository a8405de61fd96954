/*
 * An integer view over a DoubleRect. It keeps the given rectangle by reference, so later changes
 * to it show through, and each getter casts a field to int, truncating toward zero. equals and
 * hashCode delegate to the wrapped rectangle.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;


public final class IntRect implements IntBounds {
    public final DoubleRect rect;

    public IntRect(DoubleRect rect) {
        this.rect = rect;
    }

    public static String describe(DoubleRect rect) {
        return new StringBuilder("Rectangle(x=").append((int) rect.x)
                .append(", y=").append((int) rect.y).append(", width=").append((int) rect.width).append(", height=")
                .append((int) rect.height).append(')').toString();
    }

    public int getWidth() {
        return (int)this.rect.width;
    }

    public int getX() {
        return (int)this.rect.x;
    }

    @Override
    public boolean equals(Object obj) {
        DoubleRect own = this.rect;
        return obj instanceof IntRect && Intrinsics.areEqual(own, ((IntRect)obj).rect);
    }

    public int getY() {
        return (int)this.rect.y;
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode();
    }

    public int getHeight() {
        return (int)this.rect.height;
    }

    public static final int getBottom(DoubleRect rect) {
        // Casts after adding, so y 0.6 with height 0.6 gives (int)1.2 = 1, whereas adding
        // truncated parts would give 0.
        return (int)rect.bottom();
    }

    public static final int getRight(DoubleRect rect) {
        return (int)rect.right();
    }

    @Override
    public String toString() {
        return describe(this.rect);
    }
}
