// Stand-in for the engine's Image view (not served by any registry): shows one bitmap slice.
package view;

import image.coords.Extent;

public class CircleSprite extends View {
    public Extent bitmap;
    public final double anchorX;
    public final double anchorY;

    public CircleSprite(Extent bitmap, double anchorX, double anchorY) {
        this.bitmap = bitmap;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /** Sets the slice the image shows. */
    public void setBitmap(Extent bitmap) { this.bitmap = bitmap; }
}
