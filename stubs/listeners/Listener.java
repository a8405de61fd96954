// Stand-in for the engine's per-frame update component (the engine is not served by any registry):
// the frame loop calls update with the views and the time since the last frame.
package listeners;

import settings.SettingsHolder;

public interface Listener {
    void update(SettingsHolder views, double delta);

    /** The object whose component list holds this listener. */
    Object getOwner();
}
