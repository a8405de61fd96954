/*
 * Holds an integer line segment with derived slope data, and answers line intersection, scanline
 * span and x-at-y queries. set is the one place that fills the derived fields dx, dy, horizontal,
 * vertical and intercept, so copyFrom goes through it instead of copying fields.
 */
package geo.clip;

import util.MiscUtils;
import geometry.DoublePoint;

public final class Edge {

    public int x0, y0, x1, y1, dx, dy, intercept;
    public boolean horizontal, vertical;

    public int winding;

    /**
     * Treats both edges as infinite lines in A·x + B·y = C form and solves by Cramer's rule.
     * Returns null when det is 0; otherwise it truncates toward zero into out, so (-2.7, 3.9)
     * becomes (-2, 3).
     */
    public static final DoublePoint intersect(Edge e0, Edge e1, DoublePoint out) {
        double x00 = e0.x0,
                y00 = e0.y0,
                x01 = e0.x1,
                y01 = e0.y1,
                x10 = e1.x0,
                y10 = e1.y0,
                x11 = e1.x1,
                y11 = e1.y1;
        double A0 = y01 - y00,
                B0 = x00 - x01,
                C0 = A0 * x00 + B0 * y00,
                A1 = y11 - y10,
                B1 = x10 - x11,
                C1 = A1 * x10 + B1 * y10;
        double det = A0 * B1 - A1 * B0;
        if (det == 0) {
            // lines are parallel
            return null;
        }
        final double fx = (B1 * C0 - B0 * C1) / det, fy = (A0 * C1 - A1 * C0) / det;
        out.x = fx < 0 ? Math.ceil(fx) : Math.floor(fx);
        out.y = fy < 0 ? Math.ceil(fy) : Math.floor(fy);
        return out;
    }

    /**
     * Half-open range [y0, y1), so an edge with y0 ≥ y1 spans no y.
     */
    public final boolean spansY(int y) {
        return y >= y0 && y < y1;
    }

    public final int xAtY(int y) {
        // Inverts y = x·dy/dx + intercept in integer math: for (0,0)-(4,2) the intercept is 0, so
        // y = 1 gives 1·4/2 = 2.
        return vertical || dy == 0 ? x0 : (y - intercept) * dx / dy;
    }

    public final Edge copyFrom(Edge e) {
        return set(e.x0, e.y0, e.x1, e.y1, e.winding);
    }

    public final Edge set(int x0, int y0, int x1, int y1, int winding) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.dx = x1 - x0;
        this.dy = y1 - y0;
        this.horizontal = y0 == y1;
        this.vertical = x0 == x1;
        this.winding = winding;
        // Vertical edges skip the division because dx is 0.
        this.intercept = vertical ? 0 : y0 - x0 * dy / dx;

        return this;
    }

    public final double angle() {
        return MiscUtils.angleOf(x0, y0, x1, y1);
    }

    @Override
    public String toString() {
        return "Edge([" + x0 + ',' + y0 + "]-[" + x1 + ',' + y1 + "])";
    }

}
