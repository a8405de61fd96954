/*
 * Renders a filled or stroked path onto a pixel surface by summing scanline coverage. draw
 * prepares one reused paint from the stroke. It then takes the stroke's path as it is, or first
 * runs it through the stroker into outline. It loads the optional clip path into the rasterizer's
 * clipper and the scan path into its sweeper, then calls rasterize. rasterize steps through
 * sub-scanlines, intersects path spans with clip spans, and hands each span to a writer. The
 * writer sums per-pixel coverage in the shared ScanlineBuffer and blits a row whenever the scan
 * moves to a new one. The paints, outline, stroker and buffer are fields that every draw reuses,
 * so one renderer serves one draw call at a time.
 */
package render.stroke;

import bezier.CubicCoefficient;
import bezier.QuadraticCoefficient;

import coords.RawFrame;

import kotlin.jvm.internal.Intrinsics;

import colors.Color;
import colors.ColorUtils;
import colors.NamedColors;

import curve.Lengths;

import drawing.Stroke;

import geometry.DoubleRect;
import geometry.AffineMatrix;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import mathutil.MathUtils;

import geo.clip.CapStyle;
import geo.clip.JoinStyle;
import path.Path;
import geo.clip.Stroker;
import geo.clip.SweepClipper;


import app.hash.Numbers;

import polynomial.Poly;

import raster.Rasterizer;

import render.Renderer;

import shading.GradientSpec;
import shading.LinearPaint;
import fills.NoFill;
import shading.Paint;
import fills.Fill;
import shading.Paints;
import shading.RadialPaint;
import shading.RadialSpec;
import shading.SolidPaint;

import spans.SpanSet;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;

/**
 * Scanline renderer that fills and strokes paths.
 *
 * Path outlines are flattened into the rasterizer's edge collectors at a
 * fixed scale of 20 units per pixel. Each collected contour set is then
 * scanned sub-scanline by sub-scanline, optionally intersected with the
 * clip path, and the resulting spans are accumulated as fractional
 * coverage in a [ScanlineBuffer], which composites the paint onto the
 * surface one pixel row at a time.
 */
public final class StrokeRenderer extends Renderer {

  /**
   * Destination whose pixel array blit reads and rewrites in place; its width sizes the scanline
   * arrays and its height bounds the rows that are blitted.
   */
  public final RawFrame surface;
  /**
   * Selects four sub-scanlines per pixel row in rasterize instead of one.
   */
  public final boolean highQuality;
  /**
   * Its horizontal extent clamps every span in rasterize; its vertical extent, intersected with
   * the rasterizer's clip, bounds the rows scanned.
   */
  public final DoubleRect clipBounds;
  /**
   * Holds the path sweeper, the clip sweeper, the row list and the span sets that draw and
   * rasterize share.
   */
  public final Rasterizer rasterizer;

  /**
   * One instance of each paint kind is reused, and draw overwrites its fields on every call, so a
   * paint stays valid only until the next draw.
   */
  public final SolidPaint solidPaint;
  public final LinearPaint linearPaint;
  public final RadialPaint radialPaint;

  /**
   * Shared by every rasterize call, so coverage and spans from one contour are cleared before the
   * next begins.
   */
  public final ScanlineBuffer scanline;

  /**
   * Receives the stroker's output when stroking and is cleared at the start of each stroke draw.
   */
  public final Path outline;
  /**
   * Takes flattened points in integer 1/20-pixel units through inPath and flags, and builds its
   * result into outFill.
   */
  public final Stroker stroker;

  public StrokeRenderer(RawFrame surface, boolean highQuality) {
    this.surface = surface;
    this.highQuality = highQuality;

    // The surface's bounds are copied once into clipBounds.
    this.clipBounds = new DoubleRect(surface.getX(), surface.getY(), surface.getWidth(), surface.getHeight());

    this.rasterizer = new Rasterizer();

    this.solidPaint = new SolidPaint();
    this.linearPaint = new LinearPaint();
    this.radialPaint = new RadialPaint();

    this.scanline = new ScanlineBuffer();
    this.outline = new Path(null, null, 1, 3);
    this.stroker = new Stroker();
  }

  /**
   * Accumulates fractional pixel coverage of one pixel row across its
   * sub-scanlines and blits the result through the current composite.
   */
  public final class ScanlineBuffer {
    /**
     * Pixel row whose coverage is being summed, or -1 until the first span arrives; the span
     * writer blits it when a span for another row shows up.
     */
    public int row;
    /**
     * Last sub-scanline y, in 1/20-pixel units, that counted as a sample.
     */
    public int subY;
    /**
     * Summed coverage per pixel column; blit divides it by sampleCount in place.
     */
    public final float[] coverage;
    /**
     * Number of distinct sub-scanlines seen in the current row; it also selects the mask bit in
     * accumulate.
     */
    public int sampleCount;
    /**
     * Per-column bits, one per sub-scanline, so a column takes at most one contribution from each
     * sub-scanline.
     */
    public final int[] mask;
    /**
     * Destination pixels of the current span in premultiplied form, indexed by column so they line
     * up with colorBuffer.
     */
    public final int[] lineBuffer;
    /**
     * Paint colors of the current span, indexed by column and scaled by coverage before
     * compositing.
     */
    public final int[] colorBuffer;
    /**
     * Column ranges touched in the current row; blit and clearSpans visit only these ranges.
     */
    public final SpanList spans;

    /**
     * Replaced by the stroke's blend on each draw.
     */
    public Composite composite;
    /**
     * Set to the draw's paint by rasterize.
     */
    public Paint blitter;

    public ScanlineBuffer() {

      this.composite = PorterDuff.SOURCE_OVER;
      this.blitter = Paints.DEFAULT;
      // Row and sub-scanline -1 mean no row has been started yet.
      this.subY = -1;
      this.row = -1;

      // Each per-column array is sized once to the surface width and indexed directly by pixel
      // column.
      this.coverage = new float[this.width()];
      this.mask = new int[this.width()];
      this.lineBuffer = new int[this.width()];
      this.colorBuffer = new int[this.width()];
      this.spans = new SpanList();

    }

    public final int width() {
      return surface.width;
    }

    public final int maxX() {
      return surface.width - 1;
    }

    /**
     * Blits the accumulated row coverage to the destination surface:
     * the paint is scaled by the averaged coverage, composited over the
     * surface pixels and written back.
     */
    public final void blit() {
      // For each recorded span, blit fills paint colors, averages and applies coverage, reads the
      // destination row, composites, and writes it back.
      StrokeRenderer renderer = StrokeRenderer.this;
      int height = renderer.surface.height;
      int y = this.row;
      // Rows outside the surface, including the initial -1, are dropped, and their coverage is
      // left for clearSpans to zero.
      if (!(y >= 0 && y < height)) return;

      // The reciprocal turns summed coverage into an average: with four samples, a column fully
      // covered on two of them ends at 0.5.
      final float inv = 1f / this.sampleCount;

      SpanList spans = this.spans;
      int n = spans.starts.size;

      for (int i = 0; i < n; i++) {
        int start = spans.starts.data[i];
        int end = spans.ends.data[i];

        // Spans are inclusive at both ends, so [3, 7] holds 5 pixels.
        int count = end - start + 1;
        // Paint colors for this span's columns are written before coverage is applied to them.
        this.blitter.fillSpan(this.colorBuffer, 0, start, end, this.row);

        // Averaging happens in place; clearSpans later zeroes these columns.
        for (int x = start; x <= end; x++) {
          this.coverage[x] *= inv;
        }

        int[] colors = colorBuffer;
        float[] cover = coverage;

        for (int l = 0; l < count; l++) {
          int x = l + start;
          float alpha = Numbers.clampUnit(cover[x]);
          // Full coverage leaves the paint color unchanged.
          if (alpha == 1f) continue;
          int color = colors[x];
          // Coverage becomes a fixed-point factor from 0 to 256: 0.5 gives 128, so a channel of
          // 200 becomes 200 * 128 >>> 8 = 100.
          int scale = (int) (Numbers.clampUnit(alpha) * 256);
          // The top byte is scaled alone. The bytes under 0xff00ff and under 0xff00 are scaled
          // through masks that leave an empty byte above each channel, so two channels share one
          // multiply without spilling into each other.
          colors[x] = (color >>> 24) * scale >>> 8 << 24
              | ((color & 0xff00ff) * scale >>> 8 & 0xff00ff | (color & 0xff00) * scale >>> 8 & 0xff00);
        }

        // Surface index of the span's first pixel; lineBuffer and colorBuffer use the column
        // itself as the index.
        int idx = renderer.surface.offsetOf(0, this.row) + start;
        RawFrame surface = renderer.surface;

        // Premultiplied surfaces are copied as they are. Others are converted through Color.premultiply on
        // the way in and ColorUtils.unpremultiply on the way out.
        if (surface.premultiplied) {
          System.arraycopy(surface.pixels, idx, lineBuffer, start, count);
        } else {
          int[] pixels = surface.pixels;
          for (int l = 0; l < count; l++) {
            int rgb = pixels[l + idx];
            lineBuffer[start + l] = Color.premultiply(rgb);
          }
        }

        // The composite combines premultiplied colors from both buffers at the same column offset.
        composite.apply(lineBuffer, start, colorBuffer, start, count);

        // Results go back in the surface's own format, mirroring the conversion on the way in.
        if (surface.premultiplied) {
          System.arraycopy(lineBuffer, start, surface.pixels, idx, count);
        } else {
          int[] pixels = surface.pixels;
          for (int l = 0; l < count; l++) {
            pixels[idx + l] = ColorUtils.unpremultiply(lineBuffer[l + start]);
          }
        }
      }
    }

    /**
     * Zeroing only the recorded spans is enough: the span writer records a span before adding
     * coverage to any of its columns, so no column outside the spans holds coverage or mask bits.
     * The row field is left unchanged.
     */
    public final void clearSpans() {
      SpanList spans = this.spans;
      for (int t = 0, n = spans.starts.size; t < n; t++) {
        int x1 = spans.starts.data[t];
        int x2 = spans.ends.data[t];
        float[] cover = this.coverage;
        int end = x2 + 1;
        ArraysKt.fill(cover, 0f, x1, end);
        ArraysKt.fill(mask, 0, x1, end);
      }
      this.sampleCount = 0;
      this.subY = -1;

      // Resetting sizes keeps the backing arrays for reuse.
      spans.starts.size = 0;
      spans.ends.size = 0;
    }

    /**
     * Increments the coverage value for one pixel and marks it in the
     * sample mask so that a pixel is counted at most once per sub-scanline.
     *
     * @param x pixel column index
     * @param value fractional coverage to add
     */
    public final void accumulate(int x, float value) {
      // sampleCount has already been incremented for this sub-scanline, so the first sub-scanline
      // of a row uses bit 1 << 1.
      final int maskBit = 1 << sampleCount;

      // A second span reaching the same column on the same sub-scanline adds nothing, and the
      // first span's fraction stays.
      if ((mask[x] & maskBit) != 0) return;

      mask[x] |= maskBit;
      coverage[x] += value;
    }
  }

  /**
   * Start and end columns of the spans touched in the current pixel row.
   */
  public static final class SpanList {
    /**
     * starts[i] and ends[i] form one inclusive column range; new ranges are appended in arrival
     * order.
     */
    public final IntArrayList starts;
    public final IntArrayList ends;

    public SpanList() {
      this.starts = new IntArrayList(new int[0]);
      this.ends = new IntArrayList(new int[0]);
      this.starts.size = 0;
      this.ends.size = 0;
    }
  }

  @Override
  public int getHeight() {
    return surface.height;
  }

  @Override
  public int getWidth() {
    return surface.width;
  }

  /**
   * Fills the stroke's path, or strokes its outline, with the matching paint.
   *
   * @param stroke the drawing operation
   * @param fill true to fill the path, false to stroke it
   */
  @Override
  public void draw(Stroke stroke, boolean fill) {

    Paint paint;
    // The branches below pick the source by mode and configure one reused paint object; any Fill
    // type other than the four handled raises NotImplementedError.
    Fill source = fill ? stroke.fillPaint : stroke.strokePaint;

    // NoFill falls back to the default paint, the same one ScanlineBuffer starts with.
    if (source instanceof NoFill) {
      paint = Paints.DEFAULT;
    } else if (source instanceof Color) {
      SolidPaint solid = solidPaint;
      int argb = ((Color) source).argb;

      // The solid paint holds its color premultiplied, matching the buffers that blit composites.
      solid.color = Color.premultiply(argb);

      paint = solid;
    } else if (source instanceof GradientSpec) {
      LinearPaint linear = linearPaint;
      GradientSpec gradient = (GradientSpec) source;
      linear.gradient = gradient;

      linear.bounds.set(stroke.transform);
      linear.local.set(gradient.matrix);

      // The combined matrix is rebuilt each draw: cleared, then the gradient's local matrix added,
      // then the stroke transform, in that order.
      AffineMatrix matrix = linear.matrix;
      matrix.clear();
      matrix.add(linear.local);
      matrix.add(linear.bounds);

      // The color table is rebuilt on each draw. Stop offsets are scaled by its length into index
      // ranges, entries before the first and after the last stop take the end colors, and entries
      // between two stops are interpolated byte by byte.
      int[] cache = linear.colorTable;
      DoubleArrayList stops = gradient.stops;
      IntArrayList stopColors = gradient.colors;

      int stopCount = stops.size;
      int length = cache.length;

      // Example: with a 256-entry table and stops 0.25 and 0.75, entries 0..63 take the first
      // color, 64..191 blend the two, and 192..255 take the last color.
      if (stopCount != 0 && stopCount != 1) {
        double scale = length;
        int firstStop = (int) (stops.data[0] * scale);

        for (int x = 0; x < firstStop; x++) {
          int color = ((Number) CollectionsKt.first(stopColors)).intValue();
          cache[x] = Color.premultiply(color);
        }

        int lastIndex = stopCount - 1;

        for (int k = 0; k < lastIndex; k++) {
          int start = (int) (stops.data[k] * scale);
          int end = (int) (stops.data[k + 1] * scale);

          int color1 = stopColors.data[k];
          int color2 = stopColors.data[k + 1];

          for (int x = start; x < end; x++) {
            // position runs from 0 at a stop's own entry toward 1 just before the next stop; equal
            // stop indices give an empty loop, so this division is not reached.
            double position = (double) (x - start) / (end - start);

            // Each of the four bytes is interpolated on its own, repacked by ColorPacking.Clamped,
            // then premultiplied.
            cache[x] = Color.premultiply(colors.ColorPacking.Clamped.argb(
                MathUtils.lerp(position, color1 >>> 0 & 0xff, color2 >>> 0 & 0xff),
                MathUtils.lerp(position, color1 >>> 8 & 0xff, color2 >>> 8 & 0xff),
                MathUtils.lerp(position, color1 >>> 16 & 0xff, color2 >>> 16 & 0xff),
                MathUtils.lerp(position, color1 >>> 24 & 0xff, color2 >>> 24 & 0xff)));
          }
        }

        for (int x = (int) (stops.data[lastIndex] * scale); x < length; x++) {
          cache[x] = Color.premultiply(((Number) CollectionsKt.last(stopColors)).intValue());
        }
      } else {
        int color;
        // With no stops the table is filled with fuchsia; with one stop, with that stop's color.
        if (stopCount == 0) {
          color = NamedColors.fuchsia;
        } else {
          color = ((Number) CollectionsKt.first(stopColors)).intValue();
        }
        int converted = Color.premultiply(color);

        for (int t = 0; t < length; t++) {
          cache[t] = converted;
        }
      }

      paint = linear;
    } else {
      if (!(source instanceof RadialSpec)) {
        throw new kotlin.NotImplementedError();
      }
      RadialPaint radial = radialPaint;
      RadialSpec radialSpec = (RadialSpec) source;

      // These fields are taken from the spec again on each draw.
      radial.stops = radialSpec.stops;
      radial.matrix = radialSpec.matrix;
      radial.center = radialSpec.center;
      radial.radius = radialSpec.radius;

      radial.bounds.set(stroke.transform);
      radial.local.set(radialSpec.transform);

      // Rebuilt like the linear case: cleared, then the local transform, then the stroke
      // transform.
      AffineMatrix combined = radial.combined;
      combined.clear();
      combined.add(radial.local);
      combined.add(radial.bounds);

      paint = radial;
    }

    // The blend is set before any rasterize call, since blit reads it.
    this.scanline.composite = stroke.blend;

    final Rasterizer rasterizer = this.rasterizer;
    // Both sweepers start empty, so no edges from an earlier draw reach this one.
    rasterizer.sweeper.reset();
    rasterizer.clipper.reset();

    // Turns off the per-span RASTER trace that rasterize can print.
    this.rasterizer.debug = false;

    // When stroking, every contour of the outline is rasterized on its own.
    boolean perContour = !fill;

    Path scanPath;

    // A fill scans the stroke's path directly; a stroke scans outline once the stroker has built
    // it.
    if (fill) {
      scanPath = stroke.path;
    } else {
      this.outline.clear();

      Path sourcePath = stroke.path;
      double strokeWidth = stroke.width();

      JoinStyle join = stroke.join;
      CapStyle startCap = stroke.startCap;
      CapStyle endCap = stroke.endCap;
      double miterLimit = stroke.miterLimit;
      Stroker stroker = this.stroker;

      scanPath = this.outline;

      double scale = 20;
      // Width and points reach the stroker in integer 1/20-pixel units, so values are truncated to
      // 0.05 pixel: 1.23 px becomes 24 units.
      int width = (int) (strokeWidth * scale);

      stroker.outFill = scanPath;
      stroker.lineWidth = width;
      stroker.startCap = startCap;
      stroker.endCap = endCap;
      stroker.join = join;
      // The miter limit is passed as a length in the same units, the width times the ratio.
      stroker.miterLimit = width * miterLimit;

      IntArrayList verbs = sourcePath.data;
      DoubleArrayList coords = sourcePath.coords;

      int index = 0;
      double curX = 0.0, curY = 0.0;
      double startX = 0.0, startY = 0.0;

      // Verbs 0 to 4 consume 2, 2, 4, 6 and 0 coordinates respectively. The current point and
      // contour start are tracked because the curve and close cases need them.
      for (int i = 0; i < verbs.size; i++) {
        int verb = verbs.data[i];

        switch (verb) {
          case 0 -> {
            startX = coords.data[index++];
            curY = coords.data[index++];

            // A move first ends the contour in progress as an open stroke, then starts a new point
            // list.
            stroker.stroke(0.05, false);
            stroker.inPath.add((int) (startX * scale), (int) (curY * scale));
            stroker.flags.add(0);

            startY = curY;
            curX = startX;
          }
          case 1 -> {
            curX = coords.data[index++];
            curY = coords.data[index++];
            stroker.inPath.add((int) (curX * scale), (int) (curY * scale));
            stroker.flags.add(0);
            // Segment end points carry flag 1; intermediate flattened points keep flag 0.
            stroker.flags.putAt(stroker.flags.size - 1, 1);
          }
          case 2 -> {
            double cx = coords.data[index++];
            double cy = coords.data[index++];
            double ex = coords.data[index++];
            double ey = coords.data[index++];

            // A quadratic gets at least 20 segments, and Lengths.accumulate can raise the count.
            int steps = Math.max((int) Lengths.accumulate(cy, ey, cx - ex, Math.hypot(curX - cx, curY - cy)), 20);
            double step = 1.0 / steps;

            for (int k = 1; k < steps; k++) {
              double t = k * step;
              double a = 1.0 - t;
              double a2 = a * a;
              double t2 = t * t;
              double f = a * 2.0 * t;
              // Bernstein form: (1-t)^2 * start + 2(1-t)t * control + t^2 * end.
              double x = t2 * ex + (f * cx + a2 * curX);
              double y = t2 * ey + (f * cy + a2 * curY);

              stroker.inPath.add((int) (scale * x), (int) (y * scale));
              stroker.flags.add(0);
            }
            // The exact end point is appended after the loop, so the curve ends on it despite
            // rounding in t.
            stroker.inPath.add((int) (scale * ex), (int) (ey * scale));
            stroker.flags.add(0);

            stroker.flags.putAt(stroker.flags.size - 1, 1);

            curX = ex;
            curY = ey;
          }
          case 3 -> {
            double x1 = coords.data[index++];
            double y1 = coords.data[index++];
            double x2 = coords.data[index++];
            double y2 = coords.data[index++];
            double x3 = coords.data[index++];
            double y3 = coords.data[index++];

            int steps = Math.max((int) Lengths.accumulate(y2, y3, x2 - x3,
                Lengths.accumulate(y1, y2, x1 - x2, Math.hypot(curX - x1, curY - y1))), 20);
            double step = 1.0 / steps;

            double three = 3.0;
            // The coefficients are formed from the control points, with c = 3(P1 - P0), and passed
            // with the start point to Poly.eval for each t.
            double cx = (x1 - curX) * three;
            double bx = QuadraticCoefficient.compute(x2, x1, three, cx);
            double ax = CubicCoefficient.compute(x3, curX, cx, bx);
            double cy = (y1 - curY) * three;
            double by = QuadraticCoefficient.compute(y2, y1, three, cy);
            double ay = CubicCoefficient.compute(y3, curY, cy, by);

            Poly.eval(cx, 0.0, bx * 0.0 + ax * 0.0, curX);
            Poly.eval(cy, 0.0, by * 0.0 + ay * 0.0, curY);

            for (int k = 1; k < steps; k++) {
              double t = k * step;
              double t2 = t * t;
              double t3 = t2 * t;
              double x = Poly.eval(cx, t, bx * t2 + ax * t3, curX);
              double y = Poly.eval(t, cy, t2 * by + t3 * ay, curY);

              stroker.inPath.add((int) (scale * x), (int) (y * scale));
              stroker.flags.add(0);
            }
            // As with quadratics, the exact end point closes the flattened run and carries the
            // segment flag.
            stroker.inPath.add((int) (scale * x3), (int) (y3 * scale));
            stroker.flags.add(0);

            stroker.flags.putAt(stroker.flags.size - 1, 1);

            curX = x3;
            curY = y3;
          }
          // Close adds the contour start as a flagged point and strokes the contour as closed.
          case 4 -> {
            stroker.inPath.add((int) (startX * scale), (int) (startY * scale));
            stroker.flags.add(0);
            stroker.flags.putAt(stroker.flags.size - 1, 1);
            stroker.stroke(0.05, true);
          }
          default -> {
          }
        }

      }

      // Ends the final contour if it was left open.
      stroker.stroke(0.05, false);
    }

    // The clip path is flattened the same way into the clipper, in path coordinates without the
    // 20x point scaling.
    Path clipPath = stroke.clip;
    if (clipPath != null) {
      // The clipper keeps its own fill rule, which rasterize reads when scanning clip rows.
      rasterizer.clipper.fillRule = clipPath.fillRule;

      IntArrayList verbs = clipPath.data;
      DoubleArrayList coords = clipPath.coords;

      int index = 0;
      double startX = 0.0, startY = 0.0;
      double curX = 0.0, curY = 0.0;

      for (int i = 0; i < verbs.size; i++) {
        int verb = verbs.data[i];

        switch (verb) {
          case 0 -> {
            curX = coords.data[index++];
            startY = coords.data[index++];
            // true marks the start of a new contour.
            rasterizer.clipper.addSegment(curX, startY, true);
            curY = startY;
            startX = curX;
          }
          case 1 -> {
            double x = coords.data[index++];
            double y = coords.data[index++];
            rasterizer.clipper.addSegment(x, y, false);
            curX = x;
            curY = y;
          }
          case 2 -> {
            double cx = coords.data[index++];
            double cy = coords.data[index++];
            double ex = coords.data[index++];
            double ey = coords.data[index++];

            int steps = Math.max((int) Lengths.accumulate(cy, ey, cx - ex, Math.hypot(curX - cx, curY - cy)), 20);
            double step = 1.0 / steps;

            for (int k = 1; k < steps; k++) {
              double t = k * step;
              double a = 1.0 - t;
              double a2 = a * a;
              double t2 = t * t;
              double f = a * 2.0 * t;
              double x = t2 * ex + (f * cx + a2 * curX);
              double y = t2 * ey + (f * cy + a2 * curY);

              rasterizer.clipper.addSegment(x, y, false);
            }
            rasterizer.clipper.addSegment(ex, ey, false);

            curX = ex;
            curY = ey;
          }
          case 3 -> {
            double x1 = coords.data[index++];
            double y1 = coords.data[index++];
            double x2 = coords.data[index++];
            double y2 = coords.data[index++];
            double x3 = coords.data[index++];
            double y3 = coords.data[index++];

            int steps = Math.max((int) Lengths.accumulate(y2, y3, x2 - x3,
                Lengths.accumulate(y1, y2, x1 - x2, Math.hypot(curX - x1, curY - y1))), 20);
            double step = 1.0 / steps;

            double three = 3.0;
            double cx = (x1 - curX) * three;
            double bx = QuadraticCoefficient.compute(x2, x1, three, cx);
            double ax = CubicCoefficient.compute(x3, curX, cx, bx);
            double cy = (y1 - curY) * three;
            double by = QuadraticCoefficient.compute(y2, y1, three, cy);
            double ay = CubicCoefficient.compute(y3, curY, cy, by);

            Poly.eval(cx, 0.0, bx * 0.0 + ax * 0.0, curX);
            Poly.eval(cy, 0.0, by * 0.0 + ay * 0.0, curY);

            for (int k = 1; k < steps; k++) {
              double t = k * step;
              double t2 = t * t;
              double t3 = t2 * t;
              double x = Poly.eval(cx, t, bx * t2 + ax * t3, curX);
              double y = Poly.eval(t, cy, t2 * by + t3 * ay, curY);

              rasterizer.clipper.addSegment(x, y, false);
            }
            rasterizer.clipper.addSegment(x3, y3, false);

            curY = y3;
            curX = x3;
          }
          case 4 -> {
            // Close joins back to the start, then flush commits the contour to the clipper.
            rasterizer.clipper.addSegment(startX, startY, false);
            rasterizer.clipper.flush();
          }
          default -> {
          }
        }

      }
    }

    final SweepClipper sweeper = this.rasterizer.sweeper;

    Path strokePath = stroke.path;
    // A null stroke path throws a NullPointerException here.
    Intrinsics.checkNotNull(strokePath);
    sweeper.fillRule = strokePath.fillRule;

    IntArrayList verbs = scanPath.data;
    DoubleArrayList coords = scanPath.coords;

    int index = 0;
    double startX = 0.0, startY = 0.0;
    double curX = 0.0, curY = 0.0;

    // The same flattening runs again, now into the path sweeper.
    for (int i = 0; i < verbs.size; i++) {
      int verb = verbs.data[i];

      switch (verb) {
        case 0 -> {
          startX = coords.data[index++];
          curY = coords.data[index++];
          // When stroking, the edges of the previous contour are scanned and blitted before the
          // next contour starts, and rasterize then resets the sweeper. Overlapping outline
          // contours are therefore composited one after another rather than combined by the fill
          // rule. On the first move rasterize does nothing, since no edges are active.
          if (perContour) {
            rasterize(this, paint, scanPath);
          }
          this.rasterizer.sweeper.addSegment(startX, curY, true);
          startY = curY;
          curX = startX;
        }
        case 1 -> {
          double x = coords.data[index++];
          double y = coords.data[index++];
          this.rasterizer.sweeper.addSegment(x, y, false);
          curX = x;
          curY = y;
        }
        case 2 -> {
          double cx = coords.data[index++];
          double cy = coords.data[index++];
          double ex = coords.data[index++];
          double ey = coords.data[index++];

          int steps = Math.max((int) Lengths.accumulate(cy, ey, cx - ex, Math.hypot(curX - cx, curY - cy)), 20);
          double step = 1.0 / steps;

          for (int k = 1; k < steps; k++) {
            double t = k * step;
            double a = 1.0 - t;
            double a2 = a * a;
            double t2 = t * t;
            double f = a * 2.0 * t;
            double x = t2 * ex + (f * cx + a2 * curX);
            double y = t2 * ey + (f * cy + a2 * curY);

            this.rasterizer.sweeper.addSegment(x, y, false);
          }
          this.rasterizer.sweeper.addSegment(ex, ey, false);

          curX = ex;
          curY = ey;
        }
        case 3 -> {
          double x1 = coords.data[index++];
          double y1 = coords.data[index++];
          double x2 = coords.data[index++];
          double y2 = coords.data[index++];
          double x3 = coords.data[index++];
          double y3 = coords.data[index++];

          int steps = Math.max((int) Lengths.accumulate(y2, y3, x2 - x3,
              Lengths.accumulate(y1, y2, x1 - x2, Math.hypot(curX - x1, curY - y1))), 20);
          double step = 1.0 / steps;

          double three = 3.0;
          double cx = (x1 - curX) * three;
          double bx = QuadraticCoefficient.compute(x2, x1, three, cx);
          double ax = CubicCoefficient.compute(x3, curX, cx, bx);
          double cy = (y1 - curY) * three;
          double by = QuadraticCoefficient.compute(y2, y1, three, cy);
          double ay = CubicCoefficient.compute(y3, curY, cy, by);

          Poly.eval(cx, 0.0, bx * 0.0 + ax * 0.0, curX);
          Poly.eval(cy, 0.0, by * 0.0 + ay * 0.0, curY);

          for (int k = 1; k < steps; k++) {
            double t = k * step;
            double t2 = t * t;
            double t3 = t2 * t;
            double x = Poly.eval(cx, t, bx * t2 + ax * t3, curX);
            double y = Poly.eval(t, cy, t2 * by + t3 * ay, curY);

            this.rasterizer.sweeper.addSegment(x, y, false);
          }
          this.rasterizer.sweeper.addSegment(x3, y3, false);

          curX = x3;
          curY = y3;
        }
        case 4 -> {
          this.rasterizer.sweeper.addSegment(startX, startY, false);
          this.rasterizer.sweeper.flush();
        }
        default -> {
        }
      }
    }

    // Scans whatever remains: the whole path for a fill, the last contour for a stroke.
    rasterize(this, paint, scanPath);
  }

  /**
   * Scans the edges collected by the rasterizer sub-scanline by sub-scanline,
   * intersects the spans with the clip spans when a clip is present, and
   * accumulates the clamped spans into the scanline buffer before blitting.
   *
   * @param renderer the renderer owning the rasterizer and scanline buffer
   * @param paint the paint used for the spans
   * @param path the path whose fill rule is applied
   */
  public static final void rasterize(StrokeRenderer renderer, Paint paint, Path path) {
    // With no edges in the sweeper nothing is drawn and the buffer is untouched.
    if (renderer.rasterizer.sweeper.hasActiveEdges()) {
      // Four sub-scanlines per pixel row in high quality, one otherwise.
      renderer.rasterizer.scale = renderer.highQuality ? 4 : 1;
      ScanlineBuffer buffer = renderer.scanline;
      buffer.blitter = paint;
      // Clears spans, coverage and sampleCount left by an earlier call; row is kept, so the writer
      // still compares against the last blitted row.
      buffer.clearSpans();
      Rasterizer rasterizer = renderer.rasterizer;
      DoubleRect clipBounds = renderer.clipBounds;
      int fillRule = path.fillRule;

      // Adds the coverage of one sub-scanline span (start, end, y) to the buffer.
      final class SpanWriter extends Lambda implements Function3 {
        @Override
        public Object invoke(Object o1, Object o2, Object o3) {
          int startX = ((Number) o1).intValue();
          int endX = ((Number) o2).intValue();
          int subY = ((Number) o3).intValue();
          ScanlineBuffer target = renderer.scanline;
          // Surfaces narrower than two columns receive no coverage.
          if (target.maxX() >= 1) {
            // x is in 1/20-pixel units; clamping to [0, width * 20] keeps the pixel index at most
            // width.
            int clampedStart = MathUtils.clamp(startX, 0, target.width() * 20);
            int clampedEnd = MathUtils.clamp(endX, 0, target.width() * 20);
            int startPixel = clampedStart / 20;
            int endPixel = clampedEnd / 20;
            int row = subY / 20;
            int first = MathUtils.clamp(startPixel, 0, target.maxX());
            int last = MathUtils.clamp(endPixel, 0, target.maxX());
            // Worked example: start 25 and end 87 give first 1 with fraction 5 and last 4 with
            // fraction 7, so pixel 1 gets 0.75, pixels 2 and 3 get 1, and pixel 4 gets 0.35.
            int startFraction = clampedStart % 20;
            // A span that ends past the last pixel covers that pixel whole.
            int endFraction = endPixel > target.maxX() ? 20 : clampedEnd % 20;
            if (target.row != row) {
              // A new row blits the previous one first; blit itself ignores a previous row outside
              // the surface.
              if (row >= 0) {
                target.blit();
              }
              target.row = row;
              target.clearSpans();
            }
            // Each distinct sub-scanline y advances sampleCount once, so blit averages over the
            // sub-scanlines that actually produced spans.
            if (target.subY != subY) {
              target.subY = subY;
              target.sampleCount++;
            }
            // A span whose clamped ends fall in the same pixel adds no coverage and records no
            // span, unless it starts in the last pixel and runs on past it.
            if (last > first || startPixel == last && endPixel > last) {
              SpanList spans = target.spans;
              int count = spans.starts.size;
              int k = 0;
              // Linear search for the first stored span that overlaps [first, last]; when none
              // does, the range is appended.
              while (true) {
                if (k >= count) {
                  spans.starts.add(first);
                  spans.ends.add(last);
                  break;
                }
                int spanStart = spans.starts.data[k];
                int spanEnd = spans.ends.data[k];
                int overlapStart = Math.max(spanStart, first);
                int overlapEnd = Math.min(spanEnd, last);
                // Spans sharing at least one column merge, while [0, 3] and [4, 6] stay separate.
                if (overlapStart <= overlapEnd) {
                  spans.starts.putAt(k, Math.min(first, spanStart));
                  spans.ends.putAt(k, Math.max(last, spanEnd));
                  // Later spans that the widened one now reaches are folded into it, so no pixel
                  // is blitted twice.
                  for (int j = count - 1; j > k; j--) {
                    if (spans.starts.data[j] <= spans.ends.data[k] && spans.ends.data[j] >= spans.starts.data[k]) {
                      spans.starts.putAt(k, Math.min(spans.starts.data[j], spans.starts.data[k]));
                      spans.ends.putAt(k, Math.max(spans.ends.data[j], spans.ends.data[k]));
                      spans.starts.removeAt(j, 1);
                      spans.ends.removeAt(j, 1);
                    }
                  }
                  break;
                }
                k++;
              }
              // The end columns get partial coverage from the sub-pixel fractions; inner columns
              // are fully covered.
              float f = 20;
              target.accumulate(first, 1.0F - startFraction / f);
              for (int x = first + 1; x < last; x++) {
                target.accumulate(x, 1.0F);
              }
              // A zero end fraction means the span ends exactly on a pixel boundary, so the last
              // column adds nothing.
              if (endFraction != 0) {
                target.accumulate(last, endFraction / f);
              }
            }
          }
          return Unit.INSTANCE;
        }

        public SpanWriter() {
          super(3);
        }
      }

      SpanWriter writer = new SpanWriter();
      int scale = rasterizer.scale;
      // Horizontal span limits, converted from the surface bounds into rasterizer units.
      int left = rasterizer.toUnits(clipBounds.x);
      int right = rasterizer.toUnits(clipBounds.right());
      SweepClipper sweeper = rasterizer.sweeper;
      DoubleRect clip = rasterizer.clip;
      sweeper.bounds.fillRect(clip);
      // The vertical range is the overlap of the surface bounds and the rasterizer's clip.
      int top = rasterizer.toUnits(Math.max(clipBounds.y, rasterizer.clip.y));
      int bottom = rasterizer.toUnits(Math.min(clipBounds.bottom(), rasterizer.clip.bottom()));
      rasterizer.rows.size = 0;
      // Example: top 0 and bottom 100 with scale 4 give (5 + 1) * 4 + 3 = 27 rows at y = 0, 5,
      // ..., 130; with scale 1 they give 6 rows at 0, 20, ..., 100.
      int rowCount = ((bottom - top) / 20 + 1) * scale + scale - 1;
      for (int k = 0; k < rowCount; k++) {
        int y = k * 20 / scale + top;
        rasterizer.rows.add(y);
      }

      IntArrayList rows = rasterizer.rows;
      for (int r = 0; r < rows.size; r++) {
        int y = rows.data[r];
        // Fills pathSpans for this y using the scan path's fill rule.
        rasterizer.sweeper.scanRow(y, fillRule, rasterizer.pathSpans);
        // With a clip present, only the intersection of path and clip spans is drawn.
        if (rasterizer.clipper.hasActiveEdges()) {
          SweepClipper clipper = rasterizer.clipper;
          clipper.scanRow(y, clipper.fillRule, rasterizer.clipSpans);
          SpanSet merged = rasterizer.merged;
          SpanSet pathSpans = rasterizer.pathSpans;
          SpanSet clipSpans = rasterizer.clipSpans;
          // Walk the smaller span set and look up overlaps in the larger one.
          boolean pathSmaller = pathSpans.starts.size < clipSpans.starts.size;
          SpanSet outer = pathSmaller ? pathSpans : clipSpans;
          SpanSet inner = pathSmaller ? clipSpans : pathSpans;
          merged.clear();
          int outerCount = outer.starts.size;
          for (int s = 0; s < outerCount; s++) {
            int start = outer.starts.data[s];
            int end = outer.ends.data[s];
            if (!inner.isEmpty()) {
              // lo and hi bound the inner spans that may touch [start, end]; each is tested and
              // cut to the overlap.
              int lo = inner.lowerIndex(start);
              int hi = inner.upperIndex(end);
              if (lo <= hi) {
                while (true) {
                  int innerStart = inner.starts.data[lo];
                  int innerEnd = inner.ends.data[lo];
                  if (innerEnd >= start && end >= innerStart) {
                    merged.add(Math.max(innerStart, start), Math.min(innerEnd, end));
                  }
                  if (lo == hi) {
                    break;
                  }
                  lo++;
                }
              }
            }
          }
        }
        SpanSet spans;
        if (rasterizer.clipper.hasActiveEdges()) {
          spans = rasterizer.merged;
        } else {
          spans = rasterizer.pathSpans;
        }
        int spanCount = spans.starts.size;
        for (int s = 0; s < spanCount; s++) {
          int start = spans.starts.data[s];
          int end = spans.ends.data[s];
          // Spans entirely outside [left, right] are skipped, and the rest are clamped to it.
          if (start <= right && end >= left) {
            int x0 = MathUtils.clamp(start, left, right);
            int x1 = MathUtils.clamp(end, left, right);
            if (rasterizer.debug) {
              System.out.println("RASTER(" + x0 + ", " + x1 + ", " + y + ")");
            }
            writer.invoke(x0, x1, y);
          }
        }
      }
      // The writer blits only when the row changes, so the last row is blitted here.
      renderer.scanline.blit();
      // Resets the sweeper so the next contour or draw starts with no edges.
      renderer.rasterizer.sweeper.reset();
    }
  }
}
