/*
 * Keeps listeners in a list and calls them in order on dispatch; add runs the onRegister hook just
 * before it stores each listener.
 */
package events;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Listeners of one kind of event: dispatch calls each, in the order they were added.
 */
public final class Signal<T> {
    public final Function0<Unit> onRegister;
    public final List<Function1<? super T, ?>> listeners = new ArrayList<>();

    /** onRegister runs whenever a listener is added; bit 1 of the mask gives the default, nothing. */
    public Signal(Function0<Unit> onRegister, int mask) {
        // The default hook returns Unit and does nothing, so add then only records the listener.
        this.onRegister = (mask & 1) != 0 ? () -> Unit.INSTANCE : onRegister;
    }

    public void add(Function1<? super T, ?> listener) {
        // The hook runs before the listener is stored, so it sees the list without the new
        // listener.
        onRegister.invoke();
        listeners.add(listener);
    }

    public void dispatch(T value) {
        // Iterates over a copy, so a listener that adds listeners during dispatch does not break
        // the loop; the change takes effect at the next dispatch.
        for (Function1<? super T, ?> listener : new ArrayList<>(listeners)) {
            // Whatever a listener returns is ignored.
            listener.invoke(value);
        }
    }
}
