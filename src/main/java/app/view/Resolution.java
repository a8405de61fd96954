/*
 * Graphics device that reports its stored width and height as the viewport size.
 */
package app.view;

public class Resolution extends graphics.GraphicsDevice {

    public int width;
    public int height;

    public Resolution(int width, int height, int mask) {
        // Bit 1 of the mask replaces width with 640 and bit 2 replaces height with 480; for
        // example, 800, 600 with mask 2 gives 800 by 480.
        int actualWidth = (mask & 1) != 0 ? 640 : width;
        int actualHeight = (mask & 2) != 0 ? 480 : height;
        this.width = actualWidth;
        this.height = actualHeight;
    }

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int viewportHeight() {
        return height;
    }

    @Override
    public int viewportWidth() {
        return width;
    }
}
