/*
 * Draws vector strokes into an Android Bitmap through a Canvas built on it at construction. Each
 * draw call converts the stroke's optional clip and its outline from packed verb and coordinate
 * arrays into Android Paths with buildPath. It configures one shared Paint through applyFill,
 * which turns a solid colour, gradient or image pattern into a paint colour or shader and then
 * sets the shader's local matrix from the stroke transform. The Paint, both Path buffers and the
 * matrix value array are reused by every call, so draws on one renderer must run one after
 * another.
 */
package image.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import colors.Color;
import colors.NamedColors;
import coords.Frame;
import coords.RawFrame;
import drawing.Stroke;
import enums.EnumOrdinals;
import fills.Fill;
import fills.GradientFill;
import fills.NoFill;
import fills.PatternFill;
import fills.TransformedFill;
import geometry.AffineMatrix;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import render.Renderer;
import render.stroke.SpreadMode;
import app.hash.Numbers;

public final class CanvasRenderer extends Renderer {

    /**
     * Target of every draw; getWidth and getHeight report its size.
     */
    public final Bitmap bitmap;
    public final Canvas canvas;
    /**
     * Applied to the paint on every draw, overriding the anti-alias setting made in the
     * constructor.
     */
    public final boolean antiAlias;
    /**
     * Single Paint reconfigured by each draw; style, stroke width, colour, shader and
     * anti-aliasing stay as the last draw left them.
     */
    public final Paint paint;
    /**
     * Scratch array for the nine values of the shader matrix, refilled by applyFill each time a
     * shader is present.
     */
    public final float[] matrixValues;
    /**
     * Rewound and refilled by buildPath for each stroke's clip; kept apart from drawPathBuffer so
     * the clip and the outline never share one Path object.
     */
    public final Path clipPathBuffer;
    public final Path drawPathBuffer;

    public CanvasRenderer(Bitmap bitmap, boolean antialias) {
        this.bitmap = bitmap;
        this.antiAlias = antialias;
        final Paint p = new Paint(135);
        p.setHinting(Paint.HINTING_ON);
        p.setAntiAlias(true);
        p.setFilterBitmap(true);
        p.setDither(true);
        this.paint = p;
        // The Canvas draws straight into the given bitmap, so that bitmap must be mutable.
        this.canvas = new Canvas(this.bitmap);
        this.matrixValues = new float[9];
        new Matrix();
        this.clipPathBuffer = new Path();
        this.drawPathBuffer = new Path();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void draw(Stroke stroke, boolean fill) {
        // When fill is true, the outline is filled with stroke.fillPaint. Otherwise it is stroked
        // with stroke.strokePaint.
        paint.setStrokeWidth((float) stroke.width());

        // Saving before clipping lets the finally block remove this stroke's clip even when
        // drawing throws, so clips never pile up across strokes.
        canvas.save();
        try {
            if (stroke.clip != null) {
                canvas.clipPath(buildPath(stroke.clip, clipPathBuffer));
            }

            // The same paint serves both modes, so the style is reset on every call.
            paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
            // Opacity is clamped once here and reaches colours and gradient stops through
            // applyAlpha, and pattern images through an alpha mask.
            applyFill(fill ? stroke.fillPaint : stroke.strokePaint, stroke.transform, paint, Numbers.clampOpacity(stroke.opacity));
            // Set after applyFill so the renderer's own flag is what the draw uses.
            paint.setAntiAlias(antiAlias);
            canvas.drawPath(buildPath(stroke.path, drawPathBuffer), paint);
        } finally {
            canvas.restore();
        }
    }

    /**
     * Applies a fill specification (solid color or gradient) to a Paint,
     * optionally applying a local transform matrix to the shader.
     */
    public final void applyFill(final Fill pattern, final AffineMatrix transform,
                                final Paint paint, final double opacity) {
        // No fill clears the shader; the paint colour is left untouched.
        if (pattern instanceof NoFill) {
            paint.setShader(null);
        } else if (pattern instanceof Color) {
            final int fillColor = this.applyAlpha(((Color) pattern).argb, opacity);
            // Color keeps red in the low byte and blue in bits 16 to 23, so the bytes are read out
            // in that order; for example 0xFF0000FF yields alpha 255, red 255, green 0, blue 0.
            paint.setARGB((fillColor >>> 24) & 0xFF, (fillColor >>> 0) & 0xFF, (fillColor >>> 8) & 0xFF, (fillColor >>> 16) & 0xFF);

            // Clearing the shader lets the solid colour take effect and skips the local matrix
            // step below.
            paint.setShader(null);
        } else if (pattern instanceof GradientFill) {
            final GradientFill gradientFill = (GradientFill) pattern;
            final IntArrayList sourceColors = gradientFill.colors;
            // Colours gather into an array that starts with seven slots and, when full, grows to
            // three times its length, so an eighth colour enlarges it to 21; the copy after the
            // loop trims it to the exact count.
            int[] collected = new int[7];
            int count = 0;
            for (Iterator iterator = sourceColors.iterator(); iterator.hasNext();) {
                final int value = ((Number) iterator.next()).intValue();
                final int color = this.applyAlpha(value, opacity);
                final int newCount = count + 1;
                if (newCount > collected.length) {
                    collected = Arrays.copyOf(collected, Math.max(newCount, collected.length * 3));
                }
                // Android reads ARGB, so red and blue trade places.
                collected[count] = Color.swapRedBlue(color);
                count = newCount;
            }
            final int[] androidColors = Arrays.copyOf(collected, count);
            final DoubleArrayList stops = gradientFill.stops;
            // Stops are narrowed from double to float, one position per stop, in list order.
            final ArrayList floatStops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stops, 10));
            for (Iterator iterator = stops.iterator(); iterator.hasNext();) {
                Number stop = (Number) iterator.next();
                floatStops.add(Float.valueOf((float) stop.doubleValue()));
            }
            final float[] androidPositions = new float[floatStops.size()];
            final Iterator positionIterator = floatStops.iterator();
            int position = 0;
            while (positionIterator.hasNext()) {
                androidPositions[position] = ((Number) positionIterator.next()).floatValue();
                position++;
            }
            final Shader gradient;
            // Ordinal 0 builds a linear gradient from (x0, y0) to (x1, y1), 1 a radial one centred
            // on (x1, y1) with the given radius, and 2 a sweep around (x0, y0) that takes no tile
            // mode; any other ordinal leaves no shader.
            switch (EnumOrdinals.ordinal(gradientFill.type)) {
                case 0: {
                    gradient = new android.graphics.LinearGradient((float) gradientFill.x0, (float) gradientFill.y0, (float) gradientFill.x1, (float) gradientFill.y1, androidColors, androidPositions, this.toTileMode(gradientFill.spreadMode));
                    break;
                }

                case 1: {
                    gradient = new android.graphics.RadialGradient((float) gradientFill.x1, (float) gradientFill.y1, (float) gradientFill.radius, androidColors, androidPositions, this.toTileMode(gradientFill.spreadMode));
                    break;
                }

                case 2: {
                    gradient = new android.graphics.SweepGradient((float) gradientFill.x0, (float) gradientFill.y0, androidColors, androidPositions);
                    break;
                }

                default: {
                    // A null shader here also skips the local matrix step.
                    gradient = null;
                    break;
                }
            }
            paint.setShader(gradient);
        } else if (pattern instanceof PatternFill) {
            final PatternFill patternFill = ((PatternFill) pattern);
            final Frame source = patternFill.image;
            final Lazy sharedMatrix = RenderSupport.sharedMatrix;
            final Bitmap patternBitmap;
            // An existing bitmap is reused. Any other frame is copied, as straight ARGB, into a new
            // ARGB_8888 bitmap with a row stride equal to its width.
            if (source instanceof RawFrameHolder) {
                // A RawFrameHolder's bitmap is used as it is, with no conversion.
                patternBitmap = ((RawFrameHolder) source).bitmap;
            } else {
                final RawFrame raw = source.toRawFrame().unpremultiplied();
                final int width = raw.width;
                final int[] argb = new int[raw.pixels.length];
                for (int i = 0; i < argb.length; i++) {
                    // The same red and blue swap as for gradient colours, from the Color layout
                    // into Android's ARGB order.
                    argb[i] = Color.swapRedBlue(raw.pixels[i]);
                }
                patternBitmap = Bitmap.createBitmap(argb, 0, width, width, raw.height, Bitmap.Config.ARGB_8888);
            }
            // Horizontal and vertical tiling come separately from the pattern's two modes.
            final Shader image = new BitmapShader(patternBitmap, this.toTileMode(patternFill.tileModeX), this.toTileMode(patternFill.tileModeY));
            // Opacity becomes an alpha byte by truncation, for example 0.5 gives (int) 127.5 =
            // 127, set on black.
            final int patternColor = Color.withAlpha(NamedColors.black, (int) (Numbers.clampUnit((float) opacity) * 255));
            // A gradient with the same colour at both ends is one flat colour, serving here as an
            // alpha mask as wide as the bitmap.
            final Shader alpha = new LinearGradient(0.0f, 0.0f, patternBitmap.getWidth(), 0.0f, patternColor, patternColor, Shader.TileMode.REPEAT);
            // SRC_IN keeps the image, the source shader, in proportion to the mask's alpha, so the
            // pattern is drawn at the given opacity whatever the paint colour.
            paint.setShader(new ComposeShader(alpha, image, PorterDuff.Mode.SRC_IN));
        }

        final AffineMatrix localTransform;
        // A fill with its own transform is combined with the path transform into a new matrix. The
        // caller's path transform is never modified.
        if (pattern instanceof TransformedFill) {
            final AffineMatrix fillTransform = ((TransformedFill) pattern).transform();
            localTransform = new AffineMatrix(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
            localTransform.setConcat(fillTransform, transform);
        } else {
            localTransform = transform;
        }
        // A solid colour has no coordinates to map, so the matrix is built only when a shader was
        // set above.
        final Shader androidShader = paint.getShader();
        if (androidShader != null) {
            // A new Matrix is made per call, while its values are staged in the shared array.
            final android.graphics.Matrix matrix = new Matrix();
            final float[] values = this.matrixValues;
            // Android matrix values are row-major (scaleX, skewX, transX, skewY, scaleY, transY,
            // then perspective), so a, c and tx form the x row, b, d and ty the y row, and the
            // last row stays 0, 0, 1 for an affine map.
            values[0] = (float) localTransform.a;
            values[1] = (float) localTransform.c;
            values[3] = (float) localTransform.b;
            values[4] = (float) localTransform.d;
            values[2] = (float) localTransform.tx;
            values[5] = (float) localTransform.ty;
            values[6] = 0.0f;
            values[7] = 0.0f;
            values[8] = 1.0f;
            matrix.setValues(values);
            androidShader.setLocalMatrix(matrix);
        }
    }

    /**
     * Refills the given Path from pathData and returns that same object, so callers can pass the
     * result straight to the canvas.
     */
    public final Path buildPath(path.Path pathData, Path outcome) {
        // rewind empties the path but keeps its storage for reuse.
        outcome.rewind();

        // Pick the Android fill type from the path's fill rule: non-zero winds, even-odd alternates
        final int fillRule = EnumOrdinals.ordinal(pathData.fillRule);
        // Ordinal 1 maps to WINDING; every other fill-rule ordinal maps to EVEN_ODD.
        outcome.setFillType(fillRule == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);

        // Walk verbs and consume from the packed coords array
        int coordIndex = 0;
        // Only the first size entries of the backing array are verbs; entries past that are
        // ignored.
        for (int i = 0; i < pathData.data.size; i++) {
            final int verb = pathData.data.data[i];
            // Verb 0 moves and verb 1 draws a line, each reading one x, y pair.
            if (verb == 0) {
                final double[] points = pathData.coords.data;
                final int xIndex = coordIndex;
                coordIndex = xIndex + 1;
                outcome.moveTo((float) points[xIndex], (float) points[coordIndex++]);
            } else if (verb == 1) {
                final double[] points = pathData.coords.data;
                final int xIndex = coordIndex;
                coordIndex = xIndex + 1;
                outcome.lineTo((float) points[xIndex], (float) points[coordIndex++]);
            } else if (verb == 2) {
                final double[] points = pathData.coords.data;
                final int xIndex = coordIndex;
                coordIndex = xIndex + 1;
                final double controlX = points[xIndex];
                final int yIndex = coordIndex;
                coordIndex = yIndex + 1;
                final double controlY = points[yIndex];
                final int endXIndex = coordIndex;
                coordIndex = endXIndex + 1;
                outcome.quadTo((float) controlX, (float) controlY, (float) points[endXIndex], (float) points[coordIndex++]);
            } else if (verb == 3) {
                final double[] points = pathData.coords.data;
                final int x1Index = coordIndex;
                coordIndex = x1Index + 1;
                final double control1X = points[x1Index];
                final int y1Index = coordIndex;
                coordIndex = y1Index + 1;
                final double control1Y = points[y1Index];
                final int x2Index = coordIndex;
                coordIndex = x2Index + 1;
                final double control2X = points[x2Index];
                final int y2Index = coordIndex;
                coordIndex = y2Index + 1;
                final double control2Y = points[y2Index];
                final int endXIndex = coordIndex;
                coordIndex = endXIndex + 1;
                outcome.cubicTo((float) control1X, (float) control1Y, (float) control2X, (float) control2Y, (float) points[endXIndex], (float) points[coordIndex++]);
            } else if (verb == 4) {
                outcome.close();
            }
        }

        return outcome;
    }

    public final Shader.TileMode toTileMode(final SpreadMode spreadMode) {
        // Spread mode ordinals 0, 1 and 2 map to clamp, mirror and repeat; any further constant
        // throws NoWhenBranchMatchedException.
        switch (spreadMode.ordinal()) {
            case 0: {
                return Shader.TileMode.CLAMP;
            }

            case 1: {
                return Shader.TileMode.MIRROR;
            }

            case 2: {
                return Shader.TileMode.REPEAT;
            }

            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Scales the colour's alpha by opacity. Alpha byte 200 with opacity 0.3 gives
     * (int)(0.3 × 200) = 60, since the cast truncates.
     */
    public final int applyAlpha(final int color, final double opacity) {
        // The unsigned shift and mask read the top byte as a value from 0 to 255.
        final int colorAlpha = color >>> 24 & 0xFF;
        return Color.withAlpha(color, (int) (Numbers.clampOpacity(opacity) * colorAlpha));
    }
}
