// Stand-in for the engine's per-object extra store (not served by any registry): a NamedRegistry made
// on first write.
package extras;

import app.collections.NamedRegistry;

public final class Extras {
    public NamedRegistry<Object> store;

    public NamedRegistry<Object> getStore() { return store; }

    public static void setExtra(Extras extras, String key, Object value) {
        if (extras.store == null) extras.store = new NamedRegistry<>(false);
        extras.store.entries.put(key, value);
    }
}
