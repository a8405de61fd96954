/*
 * Sums the length of a polyline one segment at a time: accumulate adds the Euclidean length of one
 * segment to a running total; e.g. dx 3, ya 0 and yb 4 add 5.
 */
package curve;

public final class Lengths {

    /** acc plus the length of the segment with x difference dx from y ya to y yb. */
    public static double accumulate(double ya, double yb, double dx, double acc) {
        return acc + Math.hypot(dx, ya - yb);
    }
}
