// Stand-in for the engine's Stage (not served by any registry): the root container of a Views, with
// its size, the default font, and event handlers chosen by event class.
package view;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class Stage extends ActorScope {
    public final Views views;
    public final double width;
    public final double height;
    public final String defaultFont = "default";
    private final List<KClass<?>> types = new ArrayList<>();
    private final List<Function1<Object, ?>> handlers = new ArrayList<>();

    public Stage(Views views, double width, double height) {
        this.views = views;
        this.width = width;
        this.height = height;
    }

    @Override
    public Stage getStage() { return this; }

    @SuppressWarnings("unchecked")
    public <T> void addEventHandler(KClass<T> type, Function1<? super T, ?> handler) {
        types.add(type);
        handlers.add((Function1<Object, ?>) handler);
    }

    /** Hands the event to every handler registered for its class. */
    public void dispatch(Object event) {
        for (int i = 0; i < handlers.size(); i++) {
            if (types.get(i).isInstance(event)) handlers.get(i).invoke(event);
        }
    }
}
