/*
 * Draws filled paths onto small bitmaps with CanvasRenderer under Robolectric's native graphics,
 * then reads pixels back to check solid colours, fill rules, clipping, a linear gradient and a
 * repeated pattern frame.
 */
package image.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import coords.RawFrame;
import drawing.Stroke;
import fills.GradientFill;
import fills.PatternFill;
import geo.clip.RectPaths;
import geometry.AffineMatrix;
import colors.Color;
import colors.NamedColors;
import path.Path;
import render.stroke.SpreadMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasRendererTest {

    /**
     * A new 4 by 4 ARGB bitmap starts fully transparent, so pixels the fill does not touch read 0.
     */
    private static Bitmap fill(Path path, fills.Fill paint) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Stroke stroke = new Stroke(path);
        stroke.fillPaint = paint;
        new CanvasRenderer(bitmap, false).draw(stroke, true);
        return bitmap;
    }

    /**
     * rule becomes the path's fill rule, and RectPaths.rect adds the rectangle's outline to it.
     */
    private static Path rect(int rule, double x, double y, double w, double h) {
        Path path = new Path(null, null, rule, 3);
        RectPaths.rect(path, x, y, w, h);
        return path;
    }

    @Test
    public void fillsASolidRectangle() {
        // A 2 by 2 rectangle at (1,1) covers pixels 1 and 2 in each direction.
        Bitmap bitmap = fill(rect(1, 1, 1, 2, 2), new Color(NamedColors.red));
        assertEquals(0xFFFF0000, bitmap.getPixel(1, 1));
        assertEquals(0xFFFF0000, bitmap.getPixel(2, 2));
        assertEquals(0, bitmap.getPixel(0, 0));
        assertEquals(0, bitmap.getPixel(3, 3));
    }

    @Test
    public void nonZeroFillsInsideOnly() {
        Bitmap bitmap = fill(rect(2, 1, 1, 2, 2), new Color(NamedColors.blue));
        assertEquals(0xFF0000FF, bitmap.getPixel(1, 2));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void clipLimitsTheFill() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Stroke stroke = new Stroke(rect(1, 0, 0, 4, 4));
        stroke.fillPaint = new Color(NamedColors.lime);
        // The clip spans x 2 to 4, so only columns 2 and 3 take the lime fill.
        stroke.clip = rect(1, 2, 0, 2, 4);
        new CanvasRenderer(bitmap, false).draw(stroke, true);
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0xFF00FF00, bitmap.getPixel(2, 1));
    }

    @Test
    public void gradientRunsFromFirstColourToLast() {
        IntArrayList colors = new IntArrayList(new int[]{NamedColors.red, NamedColors.blue});
        DoubleArrayList stops = new DoubleArrayList();
        stops.add(0.0);
        stops.add(1.0);
        // The gradient runs along x from 0 to 4, with red at stop 0 and blue at stop 1.
        GradientFill gradient = new GradientFill(GradientFill.LINEAR, 0, 0, 4, 0, 0, colors, stops, SpreadMode.CLAMP, new AffineMatrix());
        Bitmap bitmap = fill(rect(1, 0, 0, 4, 4), gradient);
        // Each end pixel is checked against a range rather than an exact colour.
        int left = bitmap.getPixel(0, 0), right = bitmap.getPixel(3, 0);
        // Red falls and blue rises from left to right; green stays 0.
        assertEquals(true, (left >>> 16 & 0xFF) > 0xC0 && (left & 0xFF) < 0x40);
        assertEquals(true, (right & 0xFF) > 0xC0 && (right >>> 16 & 0xFF) < 0x40);
        assertEquals(0, left >>> 8 & 0xFF);
    }

    @Test
    public void patternShowsTheFrameColours() {
        // Colour ints here put alpha in the top byte and blue next, so 0x80FF0000 is
        // half-transparent blue, premultiplied before it goes into the 1 by 1 frame.
        RawFrame frame = new RawFrame(1, 1, new int[]{Color.premultiply(0x80FF0000)}, true, 0);
        // REPEAT in both directions tiles the single pixel over the whole rectangle.
        Bitmap bitmap = fill(rect(1, 0, 0, 4, 4), new PatternFill(frame, SpreadMode.REPEAT, SpreadMode.REPEAT, new AffineMatrix()));
        // Premultiplied half-transparent blue shows as straight ARGB 0x800000FF.
        int pixel = bitmap.getPixel(1, 1);
        assertEquals(0x80, pixel >>> 24);
        // getPixel returns Android's ARGB order, so blue is the low byte.
        assertEquals(0xFF, pixel & 0xFF);
        assertEquals(0, pixel >>> 16 & 0xFF);
    }
}
