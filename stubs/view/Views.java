// Stand-in for the engine's Views (not served by any registry): holds the stage (its SettingsHolder
// parts hold the per-views extras and the mouse), and runs headless frames: render listeners, then what
// waits for the next frame, then the stage's render step. text() prints the stage as text.
package view;

import app.render.RenderContext;
import image.coords.Extent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import model.FlagEvent;
import paging.PageRange;
import touch.Key;
import touch.KeyEvent;
import touch.MouseButton;

public class Views extends settings.SettingsHolder {
    public final Stage stage;
    public final List<Runnable> renderListeners = new ArrayList<>();
    private final RenderContext ctx = new RenderContext();
    private List<Runnable> nextFrame = new ArrayList<>();

    public Views(double width, double height) {
        stage = new Stage(this, width, height);
    }

    public void onNextFrame(Runnable action) { nextFrame.add(action); }

    public void frame() {
        for (Runnable listener : new ArrayList<>(renderListeners)) listener.run();
        List<Runnable> due = nextFrame;
        nextFrame = new ArrayList<>();
        for (Runnable action : due) action.run();
        ctx.frame++;
        stage.render(ctx);
    }

    /** A mouse event at stage pixels (x, y): moves the mouse there and dispatches it to the stage. */
    public void mouse(FlagEvent.Kind kind, double x, double y, int button) {
        pointer.position = new PageRange(x, y);
        stage.dispatch(new FlagEvent(kind, MouseButton.values()[button], x, y));
    }

    /** A key going down or up, dispatched to the stage. */
    public void key(Key key, boolean down) { stage.dispatch(new KeyEvent(key, down)); }

    /** Each text view's text, then each image's tile number, one line per row of images. */
    public String text() {
        StringBuilder out = new StringBuilder();
        TreeMap<Double, TreeMap<Double, Integer>> rows = new TreeMap<>();
        collect(stage, out, rows);
        for (TreeMap<Double, Integer> row : rows.values()) {
            StringBuilder line = new StringBuilder();
            for (int tile : row.values()) line.append(line.length() == 0 ? "" : " ").append(tile);
            out.append(line).append('\n');
        }
        return out.toString();
    }

    /**
     * The tile number is the slice's left edge over its width, so a slice 16 wide at left 48 gives
     * 3. Rows sort by global y and tiles within a row by global x. Of two images at the same
     * position, only the last one visited is kept.
     */
    private static void collect(View view, StringBuilder out, TreeMap<Double, TreeMap<Double, Integer>> rows) {
        if (view instanceof Cursor) out.append(((Cursor) view).text).append('\n');
        if (view instanceof CircleSprite) {
            Extent slice = ((CircleSprite) view).bitmap;
            rows.computeIfAbsent(view.getGlobalY(), k -> new TreeMap<>()).put(view.getGlobalX(), slice.getLeft() / slice.getWidth());
        }
        if (view instanceof ActorScope) for (View child : ((ActorScope) view).children) collect(child, out, rows);
    }
}
