/*
 * Holds a Paint that leaves the destination array untouched.
 */
package shading;

public final class Paints {

    /** Writes nothing. */
    public static final Paint DEFAULT = new Paint() {
        @Override
        public void fillSpan(int[] dst, int off, int x0, int x1, int y) {
        }
    };
}
