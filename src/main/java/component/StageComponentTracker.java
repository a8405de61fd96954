/*
 * Each run walks the view tree from views.stage breadth first, collects the stage components into
 * current, and compares them with the previous frame's set. inStage records the components already
 * told they were added, so added fires only once per stay on stage; removed fires for components
 * in previous that are missing from current. All lists and sets are passed in and reused on every
 * run, so their contents change each frame.
 */
package component;

import app.collections.ArrayBackedList;
import java.util.LinkedHashSet;
import view.ActorScope;
import view.View;
import view.Views;

/**
 * Render listener that, before each frame, finds the stage components on the stage and tells the ones
 * that came since the last frame that they were added, and the ones that went that they were removed.
 */
public final class StageComponentTracker implements Runnable {
    public final ArrayBackedList<StageComponent> previous;
    public final LinkedHashSet<StageComponent> current;
    public final Views views;
    public final ArrayBackedList<View> tempViews;
    public final LinkedHashSet<StageComponent> inStage;

    public StageComponentTracker(ArrayBackedList<StageComponent> previous, LinkedHashSet<StageComponent> current, Views views, ArrayBackedList<View> tempViews, LinkedHashSet<StageComponent> inStage) {
        this.previous = previous;
        this.current = current;
        this.views = views;
        this.tempViews = tempViews;
        this.inStage = inStage;
    }

    @Override
    public void run() {
        // Last frame's components move into previous before current is rebuilt, so the comparison
        // below sees both frames.
        previous.clear();
        previous.addAll(current);
        current.clear();
        tempViews.clear();
        // tempViews grows while it is read: the index loop reaches the children appended below,
        // which gives a breadth-first walk without recursion.
        tempViews.add(views.stage);
        // size() is read again on each pass, so newly appended children are visited too.
        for (int i = 0; i < tempViews.size(); i++) {
            View view = tempViews.get(i);
            if (view instanceof ActorScope) tempViews.addAll(((ActorScope) view).children);
            if (view instanceof StageComponent) {
                StageComponent component = (StageComponent) view;
                current.add(component);
                // inStage.add returns false for a component that is already on stage, so added is
                // skipped for it.
                if (inStage.add(component)) component.added(views);
            }
        }
        // Cleared so that the list holds no view references between frames.
        tempViews.clear();
        for (StageComponent component : previous) {
            // A component from the previous frame that is no longer found has left; removing it
            // from inStage lets added fire again if it comes back.
            if (!current.contains(component)) {
                inStage.remove(component);
                component.removed(views);
            }
        }
    }
}
