// Stand-in for the engine's Views (not served by any registry), the part that keeps values per views:
// its extra store. view.Views is the whole of it.
package app.settings;

import app.collections.NamedRegistry;
import extras.Extras;

public class SettingsHolder {
    public final Extras extras = new Extras();

    public NamedRegistry<Object> getRegistry() { return extras.getStore(); }

    public void register(NamedRegistry<Object> registry) { extras.store = registry; }
}
