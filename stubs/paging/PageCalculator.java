// Stand-in for the engine's window-to-stage transform (not served by any registry): the headless
// window is the stage, so a point keeps its coordinates.
package paging;

public final class PageCalculator {
    public double stageX(double x, double y) { return x; }

    public double stageY(double x, double y) { return y; }
}
