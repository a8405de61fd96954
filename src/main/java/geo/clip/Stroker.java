/*
 * Turns an integer polyline into the filled outline of its stroke. Callers load points into
 * inPath, mark corner points with nonzero entries in flags at the same indices, set outFill, then
 * call stroke. stroke offsets each segment by half the line width to both sides and collects caps
 * and joins into leftPath and rightPath. It then emits them as one closed, scaled subpath and
 * clears inPath and flags for the next call. The Edge and DoublePoint fields are scratch state
 * reused across loop iterations, which is how the previous segment's offsets reach the next join.
 */
package geo.clip;

import app.collections.IntArrayList;
import util.MiscUtils;
import enums.EnumOrdinals;
import geometry.Angle;
import geometry.DoublePoint;
import geometry.IntPointSeries;
import path.Path;

public final class Stroker {

    public int lineWidth = 1;
    public CapStyle startCap = CapStyle.BUTT, endCap = CapStyle.BUTT;
    public JoinStyle join = JoinStyle.BEVEL;
    public double miterLimit = 4;
    public final IntPointSeries inPath = new IntPointSeries(1024);
    /**
     * Parallel to inPath: a nonzero entry at i makes point i a corner that gets a join, while a
     * zero entry just continues from the next segment's offset start.
     */
    public final IntArrayList flags = new IntArrayList(1024);
    public final IntPointSeries leftPath, rightPath;
    public final Edge
            prevSeg = new Edge(),
            leftOffset = new Edge(),
            rightOffset = new Edge(),
            curSeg = new Edge(),
            curLeft = new Edge(),
            curRight = new Edge();
    public final DoublePoint
            tmpPoint = new DoublePoint(0, 0),
            tmpCurvePoint = new DoublePoint(0, 0),
            tmpIntersect = new DoublePoint(0, 0);

    public Path outFill;

    public Stroker() {
        this.leftPath = new IntPointSeries(1024);
        this.rightPath = new IntPointSeries(1024);
    }

    /**
     * The int cast truncates toward zero, so 2.9 and -2.9 become 2 and -2.
     */
    public final void addPoint(IntPointSeries to, DoublePoint p) {
        to.add((int) p.x, (int) p.y);
    }

    public final void stroke(double scale, boolean closed) {
        if (inPath.xs.size == 0) return;

        // Integer division: a width of 5 offsets each side by 2, and a width of 1 by 0.
        int halfWidth = lineWidth / 2;

        leftPath.clear();
        rightPath.clear();

        boolean start, end, shouldAddJoin;

        IntPointSeries inPath = this.inPath;

        int len = inPath.xs.size, i = 0, nextIndex;

        do {
            start = (i == 0);
            end = (i == len - 1);

            shouldAddJoin = !start && (!end || closed);

            // The last point of a closed path pairs with point 1. For an open path it pairs with
            // itself, giving a zero-length segment.
            nextIndex = (end ? (closed ? 1 : i) : i + 1);

            Edge curLeft = this.curLeft, curRight = this.curRight;

            // Copy before curSeg, curLeft and curRight are overwritten, so prevSeg and the offset
            // edges hold the previous segment for the join; on the first point they are not used.
            prevSeg.copyFrom(curSeg);
            leftOffset.copyFrom(this.curLeft);
            rightOffset.copyFrom(this.curRight);

            boolean isCorner = flags.data[i] != 0;

            curSeg.set(inPath.getX(i), inPath.getY(i), inPath.getX(nextIndex), inPath.getY(nextIndex), 1);
            // Offsetting at the segment's angle minus and plus 90 degrees gives the two parallel
            // sides.
            offsetSegment(curLeft, curSeg, halfWidth, (curSeg.angle() - MiscUtils.toRadians(90)));
            offsetSegment(curRight, curSeg, halfWidth, curSeg.angle() + MiscUtils.toRadians(90));

            if (start) {
                // A closed outline wraps onto itself, so it gets a butt start rather than
                // startCap.
                addCap(leftPath, rightPath, this.curLeft, this.curRight, 1, (closed ? CapStyle.BUTT : startCap), scale);
            } else if (shouldAddJoin) {
                // The left side is the interior when the path turns counter-clockwise (y pointing
                // down): the turn's sine is negative, whichever way the angles wrap around 2π.
                boolean leftInterior = Angle.compare(Math.sin(curSeg.angle() - prevSeg.angle()), MiscUtils.toRadians(0)) < 0;
                // Flagged points get a join on each side, with the interior flag flipped for the
                // right side; unflagged points just continue from the new offsets' start points.
                if (isCorner) {
                    addLineJoin(leftPath, prevSeg, leftOffset, this.curLeft, join, miterLimit, scale, leftInterior);
                    addLineJoin(rightPath, prevSeg, rightOffset, this.curRight, join, miterLimit, scale, !leftInterior);
                } else {
                    moveToStart(leftPath, this.curLeft);
                    moveToStart(rightPath, this.curRight);
                }
            } else if (end) {
                // Reached only for the last point of an open path, whose own segment is
                // zero-length, so the cap sits at the ends of the previous segment's offsets.
                addCap(leftPath, rightPath, (closed ? curLeft : leftOffset), (closed ? curRight : rightOffset), 2, (closed ? CapStyle.BUTT : endCap), scale);
            }

            i = i + 1;
        } while (i < len);

        // left side forwards, then right side backwards, as one closed outline
        for (i = 0, len = leftPath.xs.size; i < len; ++i) {
            final int x = leftPath.getX(i), y = leftPath.getY(i);
            if (i == 0) {
                outFill.moveTo(x * scale, y * scale);
            } else {
                outFill.lineTo(x * scale, y * scale);
            }
        }
        for (i = 0, len = rightPath.xs.size; i < len; ++i) {
            int backIndex = rightPath.xs.size - i - 1;
            outFill.lineTo(rightPath.getX(backIndex) * scale, rightPath.getY(backIndex) * scale);
        }
        outFill.close();
        outFill.fillRule = 2;

        // Clearing here means each stroke call consumes its input; flags is reset through its size
        // alone.
        inPath.clear();
        flags.size = 0;
    }

    /**
     * Shifts both endpoints by amt along angle and truncates: amt 2 at angle 0 moves the segment 2
     * units along x and keeps its winding.
     */
    public final Edge offsetSegment(Edge out, Edge s, int amt, double angle) {
        double dx = amt * Math.cos(angle), dy = amt * Math.sin(angle);
        return out.set((int) (s.x0 + dx), (int) (s.y0 + dy), (int) (s.x1 + dx), (int) (s.y1 + dy), s.winding);
    }

    // s is 1 for the start cap and 2 for the end cap
    public final void addCap(IntPointSeries left, IntPointSeries right, Edge leftEdge, Edge rightEdge, int s, CapStyle cap, double scale) {
        double a = leftEdge.angle();
        // The start cap points back against the direction of travel.
        if (s == 1) {
            a = a + Math.PI;
        }
        // side 0 takes the corner points from the edges' starts, and any other value takes them
        // from their ends.
        int side = EnumOrdinals.ordinal(s);
        int x0 = side == 0 ? leftEdge.x0 : leftEdge.x1, y0 = side == 0 ? leftEdge.y0 : leftEdge.y1;
        int x1 = side == 0 ? rightEdge.x0 : rightEdge.x1, y1 = side == 0 ? rightEdge.y0 : rightEdge.y1;
        switch (cap.ordinal()) {
            case 1:
            case 2: {
                // Outward shift of half the width along a, truncated: lineWidth 4 with a = 0 gives
                // dx = 2, dy = 0.
                int dx = (int) (Math.cos(a) * lineWidth / 2), dy = (int) (Math.sin(a) * lineWidth / 2);
                int x00 = x0 + dx, y00 = y0 + dy, x11 = x1 + dx, y11 = y1 + dy;
                // SQUARE adds only the shifted corners, one per side.
                if (cap == CapStyle.SQUARE) {
                    left.add(x00, y00);
                    right.add(x11, y11);
                } else {
                    // Curve resolution follows the cap's scaled width, clamped to 4..64: corners
                    // 10 apart at scale 0.2 give 2, which is raised to 4.
                    int segCount = (int) (Math.hypot((double) x0 - x1, (double) y0 - y1) * scale);
                    if (segCount < 4) segCount = 4;
                    else if (segCount > 64) segCount = 64;
                    // Only the left corner goes to left and the whole curve goes to right; the end
                    // cap's descending t makes the curve run from left corner to right corner once
                    // rightPath is emitted reversed.
                    left.add(x0, y0);
                    // cubic Bezier from (x0, y0) over the shifted corners to (x1, y1)
                    for (int step = 0; step <= segCount; step++) {
                        double t = (double) (s == 1 ? step : segCount - step) / segCount;
                        double t2 = t * t, t3 = t2 * t;
                        // Power-basis coefficients of the cubic with control points (x0,y0),
                        // (x00,y00), (x11,y11), (x1,y1).
                        double cx = ((double) x00 - x0) * 3.0;
                        double bx = ((double) x11 - x00) * 3.0 - cx;
                        double ax = ((double) x1 - x0) - cx - bx;
                        double cy = ((double) y00 - y0) * 3.0;
                        double by = ((double) y11 - y00) * 3.0 - cy;
                        double ay = ((double) y1 - y0) - cy - by;
                        tmpCurvePoint.x = cx * t + (bx * t2 + ax * t3) + x0;
                        tmpCurvePoint.y = cy * t + (by * t2 + ay * t3) + y0;
                        addPoint(right, tmpCurvePoint);
                    }
                }
                break;
            }
            // Plain corners, with no extension past the segment end.
            case 0: {
                left.add(x0, y0);
                right.add(x1, y1);
                break;
            }
        }
    }

    public final void addLineJoin(IntPointSeries to, Edge prev, Edge offset1, Edge offset2,
            JoinStyle join,
            double limit,
            double scale,
            boolean interior) {
        // The interior side always takes MITER's case, whatever join is.
        int l = (interior ? JoinStyle.MITER : join).ordinal();
        switch (l) {
            // Two points: the end of the incoming offset and the start of the outgoing one.
            case 0:
                moveToEnd(to, offset1);
                moveToStart(to, offset2);
                break;
            case 1: {//round
                DoublePoint i = Edge.intersect(offset1, offset2, tmpIntersect);

                if (i != null) {
                    double x0 = offset1.x1, y0 = offset1.y1, x1 = offset2.x0, y1 = offset2.y0;
                    // Same 4..64 clamp as the round cap, taken from the gap between the two offset
                    // endpoints.
                    int segCount = (int) (Math.hypot(x0 - x1, y0 - y1) * scale);
                    if (segCount < 4) segCount = 4;
                    else if (segCount > 64) segCount = 64;
                    int i0 = 0;
                    do {
                        int i1 = i0 + 1;

                        // quadratic Bezier with the offsets' intersection as control point
                        double t = (double) i0 / segCount;
                        double u = 1 - t;
                        double uu = u * u, tt = t * t, ut2 = 2 * u * t;
                        // t = 0 gives offset1's end and t = 1 gives offset2's start, so segCount +
                        // 1 points are added.
                        tmpCurvePoint.x = x1 * tt + (i.x * ut2 + x0 * uu);
                        tmpCurvePoint.y = tt * y1 + (ut2 * i.y + uu * y0);
                        addPoint(to, tmpCurvePoint);

                        i0 = i1;
                    } while (i0 <= segCount);
                } else {
                    // Parallel offsets have no control point, so the join falls back to the two
                    // endpoints.
                    moveToEnd(to, offset1);
                    moveToStart(to, offset2);
                }

                break;
            }
            case 2: {
                DoublePoint p = tmpPoint;
                // The limit is measured from the centerline's corner, not from the offsets'
                // corner.
                p.x = prev.x1;
                p.y = prev.y1;
                DoublePoint i = Edge.intersect(offset1, offset2, tmpIntersect);
                // When the offsets are parallel, nothing is added for this side.
                if (i != null) {
                    double dx = (i.x - p.x),
                            dy = (i.y - p.y),
                            projDist = Math.hypot(dx, dy);
                    // limit is compared as a distance in path units from the original corner to the
                    // intersection, not as a ratio.
                    if (interior || projDist <= limit) {
                        // Interior sides always take the intersection, whatever its distance.
                        addPoint(to, i);
                    } else {
                        moveToEnd(to, offset1);
                        moveToStart(to, offset2);
                    }
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * Both helpers append one endpoint and return out for chaining.
     */
    public final IntPointSeries moveToStart(IntPointSeries out, Edge edge) {
        out.add(edge.x0, edge.y0);
        return out;
    }

    public final IntPointSeries moveToEnd(IntPointSeries out, Edge edge) {
        out.add(edge.x1, edge.y1);
        return out;
    }
}
