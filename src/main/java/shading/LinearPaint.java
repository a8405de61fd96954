/*
 * For each pixel of a span, maps the pixel centre back through the inverse of matrix into gradient
 * space. It projects that point onto the line from (x0, y0) to (x1, y1) and reads the colour from
 * colorTable. gradient, matrix and colorTable are public and are set from outside before fillSpan
 * runs.
 */
package shading;

import app.hash.Numbers;
import geometry.AffineMatrix;

/** Colours pixels by their position along a GradientSpec's line, through a 256-entry table. */
public final class LinearPaint extends Paint {

    public GradientSpec gradient;
    public final AffineMatrix bounds = new AffineMatrix();
    public final AffineMatrix local = new AffineMatrix();
    /** Gradient space to device space. */
    public final AffineMatrix matrix = new AffineMatrix();
    public final int[] colorTable = new int[256];
    private final AffineMatrix inverse = new AffineMatrix();

    @Override
    public void fillSpan(int[] dst, int off, int x0, int x1, int y) {
        // Recomputed on every span from the current matrix, so a change to matrix takes effect on
        // the next call.
        inverse.invert(matrix);
        GradientSpec g = gradient;
        double dx = g.x1 - g.x0, dy = g.y1 - g.y0;
        double lengthSquared = dx * dx + dy * dy;
        for (int x = x0; x <= x1; x++) {
            double px = inverse.transformX(x + 0.5, y + 0.5) - g.x0;
            double py = inverse.transformY(x + 0.5, y + 0.5) - g.y0;
            // t is the projection as a fraction of the line: 0 at (x0, y0) and 1 at (x1, y1), so a
            // centre at x 2.5 on a line from (0,0) to (10,0) gives 0.25. A zero-length line always
            // gives 0.
            double t = lengthSquared == 0.0 ? 0.0 : (px * dx + py * dy) / lengthSquared;
            dst[off + x] = colorTable[(int) (Numbers.clampUnit((float) t) * 255)];
        }
    }
}
