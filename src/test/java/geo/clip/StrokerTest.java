/*
 * Strokes short polylines with a Stroker and prints the filled outline to check butt, square and
 * round caps and miter, bevel and round joins. Each call sets up a fresh Stroker with width 40,
 * the same cap at both ends, a join and a miter limit, adds the points, strokes them, and reads
 * back outFill's coordinates and fill rule.
 */
package geo.clip;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import path.Path;

public class StrokerTest {

    /** The outline of the polyline through the unit points, as "x,y" per path point. */
    private static String outline(CapStyle cap, JoinStyle join, int... xy) {
        // A limit of 1000 keeps every miter in these tests a miter.
        return outline(cap, join, 1000, xy);
    }

    private static String outline(CapStyle cap, JoinStyle join, double miterLimit, int... xy) {
        Stroker stroker = new Stroker();
        stroker.outFill = new Path(null, null, 1, 3);
        stroker.lineWidth = 40;
        stroker.startCap = cap;
        stroker.endCap = cap;
        stroker.join = join;
        stroker.miterLimit = miterLimit;
        for (int i = 0; i < xy.length; i += 2) {
            stroker.inPath.add(xy[i], xy[i + 1]);
            // The first point gets flag 0 and every later point gets 1.
            stroker.flags.add(i == 0 ? 0 : 1);
        }
        stroker.stroke(0.05, false);
        Path out = stroker.outFill;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < out.coords.size; i += 2) {
            b.append(number(out.coords.data[i])).append(',').append(number(out.coords.data[i + 1])).append(' ');
        }
        // The outline comes back with rule 2 even though outFill was created with rule 1.
        return b.toString().trim() + " rule " + out.fillRule;
    }

    private static String number(double v) {
        // Rounds to two decimals and drops ".0" on whole values, so 3.0 prints "3" and 3.549
        // prints "3.55".
        double r = Math.round(v * 100) / 100.0;
        return r == (long) r ? Long.toString((long) r) : Double.toString(r);
    }

    @Test
    public void buttLineBecomesRectangle() {
        // Printed coordinates are the input ones divided by 20: the line from (0,40) to (60,40),
        // 40 wide, covers x 0 to 60 and y 20 to 60.
        assertEquals("0,1 3,1 3,3 0,3 rule 2", outline(CapStyle.BUTT, JoinStyle.BEVEL, 0, 40, 60, 40));
    }

    @Test
    public void capsReachPastTheEnds() {
        // A square cap adds half the width, 20 or one printed unit, past each end.
        assertEquals("-1,1 4,1 4,3 -1,3 rule 2", outline(CapStyle.SQUARE, JoinStyle.BEVEL, 0, 40, 60, 40));
        assertEquals("0,1 3,1 3,1 3.55,1.3 3.75,2 3.55,2.65 3,3 0,3 -0.55,2.65 -0.75,2 -0.55,1.3 0,1 rule 2",
                outline(CapStyle.ROUND, JoinStyle.BEVEL, 0, 40, 60, 40));
    }

    @Test
    public void joinsShapeTheOutsideCorner() {
        // Right, then down: the outside is the top right corner, the inside meets at (2, 3).
        assertEquals("0,1 4,1 4,5 2,5 2,3 0,3 rule 2", outline(CapStyle.BUTT, JoinStyle.MITER, 0, 40, 60, 40, 60, 100));
        assertEquals("0,1 3,1 4,2 4,5 2,5 2,3 0,3 rule 2", outline(CapStyle.BUTT, JoinStyle.BEVEL, 0, 40, 60, 40, 60, 100));
        assertEquals("0,1 3,1 3.4,1.05 3.75,1.25 3.9,1.55 4,2 4,5 2,5 2,3 0,3 rule 2",
                outline(CapStyle.BUTT, JoinStyle.ROUND, 0, 40, 60, 40, 60, 100));
        // Right, then up: the outside is the bottom right corner.
        assertEquals("0,1 2,1 2,-0.95 4,-1 4,1.95 3,3 0,3 rule 2", outline(CapStyle.BUTT, JoinStyle.BEVEL, 0, 40, 60, 40, 60, -20));
        // A miter farther than the limit from the corner becomes a bevel.
        assertEquals("0,1 3,1 4,2 4,5 2,5 2,3 0,3 rule 2", outline(CapStyle.BUTT, JoinStyle.MITER, 20.0, 0, 40, 60, 40, 60, 100));
    }
}
