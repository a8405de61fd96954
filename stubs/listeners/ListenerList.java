// Stand-in for the engine's component list of one object (the engine is not served by any registry).
package listeners;

import app.collections.ArrayBackedList;

public class ListenerList {
    public final ArrayBackedList<Listener> items = new ArrayBackedList<>();
}
