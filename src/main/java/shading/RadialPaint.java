/*
 * Fills spans by mapping each pixel centre through the inverse of combined into gradient space and
 * measuring its distance from center. It then picks a colour from stops by that distance as a
 * fraction of radius. stops, center, radius and combined are public and are set from outside
 * before fillSpan runs.
 */
package shading;

import app.hash.Numbers;
import geometry.AffineMatrix;
import geometry.DoublePoint;

/** Colours pixels by their distance from center, as a fraction of radius. */
public final class RadialPaint extends Paint {

    public int[] stops;
    public AffineMatrix matrix;
    public DoublePoint center;
    public double radius;
    public final AffineMatrix bounds = new AffineMatrix();
    public final AffineMatrix local = new AffineMatrix();
    /** Gradient space to device space. */
    public final AffineMatrix combined = new AffineMatrix();
    private final AffineMatrix inverse = new AffineMatrix();

    @Override
    public void fillSpan(int[] dst, int off, int x0, int x1, int y) {
        // Recomputed per span, so changes to combined apply on the next call.
        inverse.invert(combined);
        // last is the highest table index: t of 1 maps to it, and t of 0 maps to the first entry.
        int last = stops.length - 1;
        for (int x = x0; x <= x1; x++) {
            double px = inverse.transformX(x + 0.5, y + 0.5) - center.x;
            double py = inverse.transformY(x + 0.5, y + 0.5) - center.y;
            // A zero radius gives t = 1, the last colour everywhere. Example: radius 10 and
            // distance 5 give t = 0.5, so with 5 stops the index is (int) (0.5 * 4) = 2.
            double t = radius == 0.0 ? 1.0 : Math.hypot(px, py) / radius;
            dst[off + x] = stops[(int) (Numbers.clampUnit((float) t) * last)];
        }
    }
}
