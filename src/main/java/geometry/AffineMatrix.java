/*
 * Stores a 2D affine transform as six doubles. Each setter writes the fields in place and returns
 * this, so calls can be chained. setConcat composes two transforms, add appends one to this, and
 * invert writes an inverse, falling back to the identity when the determinant is zero.
 */
package geometry;

/**
 * A 2D affine transform: x' = a*x + c*y + tx, y' = b*x + d*y + ty.
 */
public final class AffineMatrix {

    public double a, b, c, d, tx, ty;

    /** Each set bit of mask (1 for a ... 32 for ty) replaces that argument with the identity's value. */
    public AffineMatrix(double a, double b, double c, double d, double tx, double ty, int mask) {
        // e.g. mask 63 sets all six bits and gives the identity whatever the arguments; mask 16
        // keeps every argument except tx, which becomes 0.
        this.a = (mask & 1) != 0 ? 1.0 : a;
        this.b = (mask & 2) != 0 ? 0.0 : b;
        this.c = (mask & 4) != 0 ? 0.0 : c;
        this.d = (mask & 8) != 0 ? 1.0 : d;
        this.tx = (mask & 16) != 0 ? 0.0 : tx;
        this.ty = (mask & 32) != 0 ? 0.0 : ty;
    }

    public AffineMatrix() {
        // All six mask bits are set, so the zeros passed are ignored and the result is the
        // identity.
        this(0, 0, 0, 0, 0, 0, 63);
    }

    public double transformX(double x, double y) {
        return a * x + c * y + tx;
    }

    public double transformY(double x, double y) {
        return b * x + d * y + ty;
    }

    public AffineMatrix setTo(double a, double b, double c, double d, double tx, double ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
        return this;
    }

    public AffineMatrix set(AffineMatrix m) {
        return setTo(m.a, m.b, m.c, m.d, m.tx, m.ty);
    }

    /** Back to the identity. */
    public AffineMatrix clear() {
        return setTo(1, 0, 0, 1, 0, 0);
    }

    /** This becomes the transform that applies first and then then. */
    public AffineMatrix setConcat(AffineMatrix first, AffineMatrix then) {
        // All six values are computed from first and then before setTo assigns any of them, so
        // this may be passed as either argument. e.g. first translating tx 5 and then scaling by 2
        // gives a 2 and tx 2 * 5 = 10.
        return setTo(
                then.a * first.a + then.c * first.b,
                then.b * first.a + then.d * first.b,
                then.a * first.c + then.c * first.d,
                then.b * first.c + then.d * first.d,
                then.a * first.tx + then.c * first.ty + then.tx,
                then.b * first.tx + then.d * first.ty + then.ty);
    }

    /** Appends m: the result applies this transform and then m. */
    public AffineMatrix add(AffineMatrix m) {
        // this is passed as first, so m acts on points that this has already transformed.
        return setConcat(this, m);
    }

    /** This becomes the inverse of m; a singular m gives the identity. */
    public AffineMatrix invert(AffineMatrix m) {
        // The determinant of the 2x2 linear part; e.g. scales 2 and 4 give det 8 and inverse
        // scales 0.5 and 0.25.
        double det = m.a * m.d - m.b * m.c;
        // Only an exact zero takes this branch; a nearly singular matrix still inverts, possibly
        // to very large values.
        if (det == 0.0) {
            return clear();
        }
        // The new translation is minus the inverse 2x2 applied to (tx, ty); e.g. a translation by
        // (3, 4) inverts to (-3, -4).
        return setTo(m.d / det, -m.b / det, -m.c / det, m.a / det,
                (m.c * m.ty - m.d * m.tx) / det, (m.b * m.tx - m.a * m.ty) / det);
    }
}
