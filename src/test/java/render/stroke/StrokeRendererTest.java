/*
 * Renders fills and strokes of small paths into a 4 by 4 RawFrame with StrokeRenderer and compares
 * exact pixel words, indexed row by row so that y * 4 + x is pixel (x, y). The helpers build a
 * rectangle Path, wrap it in a Stroke with a solid fill, and draw once on a fresh all-zero
 * surface. Cases cover exact and partial coverage, curve verbs, several subpaths, the
 * premultiplied flag, clipping, gradients and a paint that draws nothing.
 */
package render.stroke;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import coords.RawFrame;
import drawing.Stroke;
import fills.NoFill;
import geo.clip.RectPaths;
import geometry.AffineMatrix;
import geometry.DoublePoint;
import colors.Color;
import path.Path;
import shading.GradientSpec;
import shading.RadialSpec;

public class StrokeRendererTest {

    private static final int B = 0xFF0000FF, G = 0xFF00FF00;

    /**
     * rule becomes the Path's third constructor argument, so the tests can draw the same rectangle
     * with 1 and with 2.
     */
    private static Path rect(int rule, double x, double y, double w, double h) {
        Path path = new Path(null, null, rule, 3);
        RectPaths.rect(path, x, y, w, h);
        return path;
    }

    private static Stroke filled(Path path, int color) {
        Stroke stroke = new Stroke(path);
        stroke.fillPaint = new Color(color);
        return stroke;
    }

    private static int[] draw(Stroke stroke, boolean fill, boolean hq, boolean premultiplied) {
        RawFrame surface = new RawFrame(4, 4, null, premultiplied, 4);
        new StrokeRenderer(surface, hq).draw(stroke, fill);
        return surface.pixels;
    }

    @Test
    public void fillsARectangleExactly() {
        // The square from (1, 1) to (3, 3) covers pixels 5, 6, 9 and 10 whole, so both hq settings
        // must give exactly the same words with no partial edges.
        int[] expected = {0, 0, 0, 0, 0, B, B, 0, 0, B, B, 0, 0, 0, 0, 0};
        assertArrayEquals(expected, draw(filled(rect(1, 1, 1, 2, 2), B), true, false, false));
        assertArrayEquals(expected, draw(filled(rect(2, 1, 1, 2, 2), B), true, true, false));
    }

    @Test
    public void theLastColumnCurveEndsAndALaterSubpathKeepTheirCoverage() {
        int[] all = new int[16];
        java.util.Arrays.fill(all, B);
        assertArrayEquals(all, draw(filled(rect(1, 0, 0, 4, 4), B), true, false, false));
        // A one-wide column at x = 3 ends on the surface's right edge, so only indices 3, 7, 11
        // and 15 may be set.
        assertArrayEquals(new int[]{0, 0, 0, B, 0, 0, 0, B, 0, 0, 0, B, 0, 0, 0, B},
                draw(filled(rect(1, 3, 0, 1, 4), B), true, false, false));

        for (boolean cubic : new boolean[]{false, true}) {
            Path path = new Path(null, null, 1, 3);
            path.moveTo(1, 1);
            // A straight top side written as a curve (verb 2 quadratic, 3 cubic).
            path.data.add(cubic ? 3 : 2);
            // The control and end points all lie on y = 1, so the path is still the square from
            // (1, 1) to (3, 3), and pixels 6 and 10 inside it must be fully covered.
            for (double c : cubic ? new double[]{1.5, 1, 2.5, 1, 3, 1} : new double[]{2, 1, 3, 1}) {
                path.coords.add(c);
            }
            path.lineTo(3, 3);
            path.lineTo(1, 3);
            path.close();
            int[] pixels = draw(filled(path, B), true, false, false);
            assertEquals(B, pixels[6]);
            assertEquals(B, pixels[10]);
        }

        Path two = new Path(null, null, 1, 3);
        two.moveTo(3, 1.5);
        two.lineTo(5, 1.5);
        two.moveTo(1.75, 1);
        two.lineTo(1.75, 3);
        Stroke stroke = new Stroke(two);
        stroke.lineWidth = 1;
        stroke.strokePaint = new Color(B);
        int[] pixels = draw(stroke, false, false, false);
        // The second subpath spans x 1.25 to 2.25 over rows 1 and 2: pixel 5 is covered 0.75,
        // giving alpha 191 = 0xBF, and pixel 6 is covered 0.25, giving 0x3F. The first subpath
        // runs off the right edge and must not change either pixel.
        assertEquals(0xBF0000FF, pixels[5]);
        assertEquals(0x3F0000FF, pixels[6]);
    }

    @Test
    public void spansOfOneRowStayApartAndBlitEachPixelOnce() {
        // Two squares with a gap, then the same squares over their top halves with a bar under
        // them: a blend that copies the source shows any pixel blitted outside or twice.
        double[][][] shapes = {{{0, 1, 1, 1}, {3, 1, 1, 1}}, {{0, 1, 1, 0.5}, {3, 1, 1, 0.5}, {0, 1.5, 4, 0.5}}};
        // Row 1 is pixels 5 to 9. With the gap, pixel 7 keeps its preset G. With the bar, columns
        // 1 and 2 are half covered and get alpha 0x7F, while columns 0 and 3 add the square's top
        // half to the bar's half and reach full coverage.
        int[][] rows = {{B, 0, G, B, 0}, {B, 0x7F0000FF, 0x7F0000FF, B, 0}};
        for (int i = 0; i < 2; i++) {
            Path path = new Path(null, null, 1, 3);
            for (double[] r : shapes[i]) {
                RectPaths.rect(path, r[0], r[1], r[2], r[3]);
            }
            Stroke stroke = filled(path, B);
            // Copying n source words over the destination shows exactly which pixels were written.
            stroke.blend = (dst, dOff, src, sOff, n) -> System.arraycopy(src, sOff, dst, dOff, n);
            RawFrame surface = new RawFrame(5, 4, null, false, 4);
            surface.pixels[7] = G;
            new StrokeRenderer(surface, i == 1).draw(stroke, true);
            assertArrayEquals(rows[i], java.util.Arrays.copyOfRange(surface.pixels, 5, 10));
        }
    }

    @Test
    public void halfCoveredPixelsBlendAsTheSurfaceStoresColours() {
        Stroke stroke = filled(rect(1, 1.5, 1, 1.5, 2), B);
        // Pixel 5 covers half of x 1.5 to 3. Unpremultiplied, only the alpha drops to 0x7F;
        // premultiplied, the colour channel is halved as well.
        assertEquals(0x7F0000FF, draw(stroke, true, true, false)[5]);
        assertEquals(0x7F00007F, draw(stroke, true, true, true)[5]);
        assertEquals(B, draw(stroke, true, true, true)[6]);
    }

    @Test
    public void strokesALineAsABand() {
        Path line = new Path(null, null, 1, 3);
        line.moveTo(0, 2);
        line.lineTo(3, 2);
        Stroke stroke = new Stroke(line);
        stroke.lineWidth = 2;
        stroke.strokePaint = new Color(G);
        // Width 2 around y = 2 fills rows 1 and 2 over x 0 to 3. Pixel 7 stays empty, so the ends
        // are not extended past the endpoints.
        assertArrayEquals(new int[]{0, 0, 0, 0, G, G, G, 0, G, G, G, 0, 0, 0, 0, 0}, draw(stroke, false, false, false));
    }

    @Test
    public void clipLimitsFillAndStroke() {
        Stroke stroke = filled(rect(1, 0, 0, 4, 4), B);
        stroke.clip = rect(1, 2, 1, 2, 2);
        // Only the clip's area, x 2 to 4 and y 1 to 3, survives: pixels 6, 7, 10 and 11.
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, B, B, 0, 0, B, B, 0, 0, 0, 0}, draw(stroke, true, false, false));

        Path line = new Path(null, null, 1, 3);
        line.moveTo(0, 2);
        line.lineTo(3, 2);
        stroke = new Stroke(line);
        stroke.lineWidth = 2;
        stroke.strokePaint = new Color(G);
        stroke.clip = rect(1, 0, 0, 1, 4);
        // Clipping the band to x 0 to 1 leaves only pixels 4 and 8.
        assertArrayEquals(new int[]{0, 0, 0, 0, G, 0, 0, 0, G, 0, 0, 0, 0, 0, 0, 0}, draw(stroke, false, false, false));
    }

    @Test
    public void paintsGradientsAndNothing() {
        Stroke stroke = filled(rect(1, 0, 0, 4, 1), 0);
        DoubleArrayList stops = new DoubleArrayList();
        stops.add(0.0);
        stops.add(1.0);
        // Pixel centres 0.5 to 3.5 sample the gradient from (0, 0) to (4, 0) at positions 0.125 to
        // 0.875.
        stroke.fillPaint = new GradientSpec(0, 0, 4, 0, stops, new IntArrayList(new int[]{0xFF0000FF, 0xFFFF0000}), new AffineMatrix());
        int[] row = draw(stroke, true, false, false);
        // Red fades into blue from left to right, sampled at the pixel centres.
        assertArrayEquals(new int[]{0xFF1E00E0, 0xFF5E00A0, 0xFF9E0060, 0xFFDE0020}, java.util.Arrays.copyOf(row, 4));
        // Past a last stop below 1 the half-transparent end colour stays as it is.
        stops.data[1] = 0.5;
        stroke.fillPaint = new GradientSpec(0, 0, 4, 0, stops, new IntArrayList(new int[]{0xFF0000FF, 0x80400000}), new AffineMatrix());
        row = draw(stroke, true, false, false);
        assertEquals(0x803F0000, row[3]);
        stroke = filled(rect(1, 0, 0, 4, 4), 0);
        // Pixel 5, beside the centre (2, 2), is expected in the first colour. Pixel 0's centre
        // lies about 2.12 away, past radius 2, and takes the second.
        stroke.fillPaint = new RadialSpec(new int[]{0xFF0000FF, 0xFFFF0000}, new AffineMatrix(), new DoublePoint(2, 2), 2, new AffineMatrix());
        row = draw(stroke, true, false, false);
        assertEquals(0xFF0000FF, row[5]);
        assertEquals(0xFFFF0000, row[0]);
        stroke.fillPaint = NoFill.INSTANCE;
        assertArrayEquals(new int[16], draw(stroke, true, false, false));
    }
}
