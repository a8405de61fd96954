// Stand-in for the engine's Container (not served by any registry): a View holding child views,
// rendered in order.
package view;

import app.collections.ArrayBackedList;
import app.render.RenderContext;
import java.util.ArrayList;

public class ActorScope extends View {
    public final ArrayBackedList<View> children = new ArrayBackedList<>();

    public ActorScope() { isContainer = true; }

    @Override
    public ArrayBackedList<View> getChildren() { return children; }

    public void addChild(View view) {
        view.removeFromParent();
        view.parent = this;
        children.add(view);
    }

    @Override
    public void render(RenderContext ctx) {
        for (View child : new ArrayList<>(children)) child.render(ctx);
    }
}
