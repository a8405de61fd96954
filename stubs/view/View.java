// Stand-in for the 2D engine's View (not served by any registry): one node of a headless scene graph,
// with a position, a scale and its parent; render is the engine's render step (here it draws nothing).
package view;

import app.collections.ArrayBackedList;
import app.render.RenderContext;

public class View {
    public ActorScope parent;
    public double x;
    public double y;
    public double scaleX = 1.0;
    public double scaleY = 1.0;
    /** True for a view that holds children. */
    public boolean isContainer;

    /** The child views; null for a view that is no container. */
    public ArrayBackedList<View> getChildren() { return null; }

    public double getPosX() { return x; }

    public double getPosY() { return y; }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The engine recomputes the local matrix here; the stand-in keeps none. */
    public void ensureTransform() {}

    /**
     * Only the parent's scale applies, unlike the engine's full matrix: x 10 under a parent at 100
     * with scaleX 2 gives 120.
     */
    public double getGlobalX() { return parent == null ? x : parent.getGlobalX() + x * parent.scaleX; }

    public double getGlobalY() { return parent == null ? y : parent.getGlobalY() + y * parent.scaleY; }

    public Stage getStage() { return parent == null ? null : parent.getStage(); }

    public void removeFromParent() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    public void render(RenderContext ctx) {}
}
