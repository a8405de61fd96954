/*
 * Adds closed squares to a SweepClipper and reads back the spans it covers on single rows under
 * fill rules 1 and 2, including after reset.
 */
package geo.clip;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import spans.SpanSet;

public class SweepClipperTest {

    /**
     * addSegment with true starts the contour at the first corner, and lineTo adds three sides;
     * flush supplies the fourth side back to the start, which the spans' left edge needs.
     */
    private static void square(SweepClipper clipper, double x0, double y0, double x1, double y1) {
        clipper.addSegment(x0, y0, true);
        clipper.lineTo(x1, y0);
        clipper.lineTo(x1, y1);
        clipper.lineTo(x0, y1);
        clipper.flush();
    }

    private static String spans(SweepClipper clipper, int y, int rule) {
        SpanSet out = clipper.scanRow(y, rule, new SpanSet());
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < out.starts.size; i++) {
            b.append('[').append(out.starts.data[i]).append(',').append(out.ends.data[i]).append(']');
        }
        return b.toString();
    }

    @Test
    public void rowSpansInUnits() {
        SweepClipper clipper = new SweepClipper();
        square(clipper, 1, 1, 3, 3);
        // Rows and span ends are both twenty times the added coordinates, so the square from 1 to
        // 3 covers rows 20 to 59 and x 20 to 60.
        assertEquals("[20,60]", spans(clipper, 40, 1));
        // The bottom edge's row is outside: edges hold y0 <= y < y1.
        assertEquals("", spans(clipper, 60, 1));
    }

    @Test
    public void fillRulesOnNestedSquares() {
        SweepClipper same = new SweepClipper();
        square(same, 0, 0, 4, 4);
        square(same, 1, 1, 2, 2);
        assertEquals("[0,20][40,80]", spans(same, 30, 1));
        // Rule 1 leaves a hole where the squares overlap, while rule 2 fills it because both
        // squares run the same way.
        assertEquals("[0,80]", spans(same, 30, 2));

        SweepClipper reversed = new SweepClipper();
        square(reversed, 0, 0, 4, 4);
        reversed.addSegment(1, 1, true);
        reversed.lineTo(1, 2);
        reversed.lineTo(2, 2);
        reversed.lineTo(2, 1);
        reversed.flush();
        // Drawn the other way round, the inner square cancels the outer one under rule 2, and the
        // hole comes back.
        assertEquals("[0,20][40,80]", spans(reversed, 30, 2));
    }

    @Test
    public void resetForgetsEdges() {
        SweepClipper clipper = new SweepClipper();
        square(clipper, 0, 0, 4, 4);
        clipper.reset();
        square(clipper, 1, 1, 2, 2);
        assertEquals("[20,40]", spans(clipper, 30, 1));
    }
}
