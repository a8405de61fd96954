// Stand-in for the engine's mouse position in window pixels (not served by any registry).
package paging;

public final class PageRange {
    private final double x;
    private final double y;

    public PageRange(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double x() { return x; }

    public double y() { return y; }
}
