/*
 * Holds a 4x4 float matrix as a flat column-major array that starts as the identity and can be
 * overwritten with an orthographic projection built from a rectangle.
 */
package geometry;

/**
 * A 4x4 matrix of floats in column-major order, the identity when made.
 */
public final class Matrix4 {
    public final float[] data = new float[16];

    public Matrix4() {
        for (int i = 0; i < 4; i++) {
            // i * 5 steps along the diagonal of the flat array: 0, 5, 10, 15.
            data[i * 5] = 1f;
        }
    }

    /**
     * The orthographic projection that maps the rectangle to -1..1 on x and y, its top to +1, and
     * near..far to -1..1 on z.
     */
    public Matrix4 setToOrtho(Bounds rect, float near, float far) {
        float left = (float) rect.getX();
        float right = (float) (rect.getX() + rect.getWidth());
        float top = (float) rect.getY();
        float bottom = (float) (rect.getY() + rect.getHeight());
        java.util.Arrays.fill(data, 0f);
        // Floats do not throw on division by zero, so a zero width gives infinite or NaN entries.
        data[0] = 2f / (right - left);
        // top - bottom is negative when height is positive, which flips y: the rectangle's top
        // maps to +1 and its bottom to -1.
        data[5] = 2f / (top - bottom);
        data[10] = -2f / (far - near);
        // Translations sit at indices 12 to 14, the last column in column-major order; e.g. x from
        // 0 to 100 gives scale 0.02 and offset -1.
        data[12] = -(right + left) / (right - left);
        data[13] = -(top + bottom) / (top - bottom);
        data[14] = -(far + near) / (far - near);
        data[15] = 1f;
        return this;
    }
}
