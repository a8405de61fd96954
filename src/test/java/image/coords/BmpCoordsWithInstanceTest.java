/*
 * Checks that BmpCoordsWithInstance turns fractional corner positions into pixel positions and
 * sizes on its base frame, and that its name takes part in equality unless the last argument masks
 * it.
 */
package image.coords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import coords.RawFrame;

public class BmpCoordsWithInstanceTest {

    /**
     * The bottom right corner reuses the top right x and the bottom left y.
     */
    private static BmpCoords corners(float tlx, float tly, float trx, float try_, float blx, float bly) {
        return new BmpCoords() {
            public float getTopLeftX() { return tlx; }
            public float getTopLeftY() { return tly; }
            public float getTopRightX() { return trx; }
            public float getTopRightY() { return try_; }
            public float getBottomRightX() { return trx; }
            public float getBottomRightY() { return bly; }
            public float getBottomLeftX() { return blx; }
            public float getBottomLeftY() { return bly; }
        };
    }

    @Test
    public void mapsFractionalCornersToPixels() {
        RawFrame base = new RawFrame(200, 100);
        BmpCoordsWithInstance<RawFrame> region = new BmpCoordsWithInstance<>(base, corners(0.1f, 0.2f, 0.4f, 0.6f, 0.1f, 0.8f), "tile", 0);
        assertEquals(20, region.getLeft());
        assertEquals(20, region.getTop());
        // 72 is the length of the top edge: from (20,20) to (80,60) is sqrt(60² + 40²) ≈ 72.1.
        assertEquals(72, region.getScaledWidth());
        // The left edge runs from y 0.2 × 100 = 20 to 0.8 × 100 = 80, which gives 60.
        assertEquals(60, region.getScaledHeight());
        assertEquals("tile", region.name);
    }

    @Test
    public void nameTakesPartInEqualityUnlessMasked() {
        RawFrame base = new RawFrame(2, 2);
        BmpCoords c = corners(0, 0, 1, 0, 0, 1);
        assertNotEquals(new BmpCoordsWithInstance<>(base, c, "a", 0), new BmpCoordsWithInstance<>(base, c, "b", 0));
        // With mask 4 the differing names no longer make the two regions unequal.
        assertEquals(new BmpCoordsWithInstance<>(base, c, "a", 4), new BmpCoordsWithInstance<>(base, c, "b", 4));
    }
}
