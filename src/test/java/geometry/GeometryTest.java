/*
 * Checks the geometry value types: intersecting and printing DoubleRect, cutting one into an
 * IntRect, accumulating the bounds of points, and printing point series and angles.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GeometryTest {

    @Test
    public void rectanglesIntersectAndPrint() {
        // intersect writes the overlap into its third argument and returns it, and it returns null
        // when the rectangles do not meet.
        DoubleRect overlap = new DoubleRect(0, 0, 10, 10).intersect(new DoubleRect(5, 5, 10, 10), new DoubleRect(0, 0, 0, 0));
        assertEquals(new DoubleRect(5, 5, 5, 5), overlap);
        assertEquals("Rectangle(x=5, y=5, width=5, height=5)", overlap.toString());
        assertNull(new DoubleRect(0, 0, 1, 1).intersect(new DoubleRect(2, 2, 1, 1), new DoubleRect(0, 0, 0, 0)));
        // Each value is cut toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
        assertEquals("Rectangle(x=1, y=-1, width=3, height=4)", new IntRect(new DoubleRect(1.9, -1.9, 3, 4)).toString());
        assertEquals(new DoubleRect(1, 2, 3, 4), new DoubleRect(0, 0, 0, 0).setRectInt(1, 2, 3, 4));
    }

    @Test
    public void boundsOfPoints() {
        BoundsAccumulator bounds = new BoundsAccumulator();
        // With no points included the bounds are all zero, whatever the target rectangle held
        // before.
        assertEquals(new DoubleRect(0, 0, 0, 0), bounds.fillRect(new DoubleRect(9, 9, 9, 9)));
        bounds.include(1, 2).include(4, 6);
        // Points (1,2) and (4,6) give x 1, y 2, and a size of 4 − 1 = 3 by 6 − 2 = 4.
        assertEquals(new DoubleRect(1, 2, 3, 4), bounds.fillRect(new DoubleRect(0, 0, 0, 0)));
    }

    @Test
    public void pointSeriesAndAngles() {
        assertEquals("[(1, 2.5), (3, 4)]", new PointSeries(0, 1).add(1, 2.5).add(3, 4).toString());
        assertEquals("[(1, 2), (-3, 4)]", new IntPointSeries(2).add(1, 2).add(-3, 4).toString());
        assertEquals("180.0.degrees", new Angle(Math.PI).toString());
        assertEquals(-1, new Angle(1).compareTo(new Angle(2)));
    }
}
