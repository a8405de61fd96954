/*
 * Bundles the reusable state of one scanline render. Two edge collectors hold the path's edges and
 * the clip path's edges. A clip rectangle and a row list sit alongside three span sets for path
 * coverage, clip coverage and their merge. Every field is allocated once with the object and then
 * changed in place, so one Rasterizer serves repeated renders.
 */
package raster;

import app.collections.IntArrayList;
import geo.clip.SweepClipper;
import geo.clip.Units;
import geometry.DoubleRect;
import spans.SpanSet;

/** The edge collectors and scratch state of one scanline renderer. */
public final class Rasterizer extends Units {

    /** The path's edges. */
    public final SweepClipper sweeper = new SweepClipper();
    /** The clip path's edges. */
    public final SweepClipper clipper = new SweepClipper();
    public boolean debug;
    /** Sub-scanlines per pixel row. */
    public int scale = 1;
    /**
     * Starts as an all-zero rectangle until a caller sets it.
     */
    public final DoubleRect clip = new DoubleRect(0.0, 0.0, 0.0, 0.0);
    public final IntArrayList rows = new IntArrayList();
    public final SpanSet pathSpans = new SpanSet();
    public final SpanSet clipSpans = new SpanSet();
    public final SpanSet merged = new SpanSet();
}
