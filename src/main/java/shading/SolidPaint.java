/*
 * Fills every requested column of the row with the same colour.
 */
package shading;

import java.util.Arrays;

/** One premultiplied colour. */
public final class SolidPaint extends Paint {

    public int color;

    @Override
    public void fillSpan(int[] dst, int off, int x0, int x1, int y) {
        // The end index is exclusive, hence x1 + 1 so that x1 itself is filled.
        Arrays.fill(dst, off + x0, off + x1 + 1, color);
    }
}
