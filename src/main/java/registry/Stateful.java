/*
 * Bridges the Extra interface to a registry property. setExtra and getExtra forward to setRegistry
 * and getRegistry, so an implementer stores only one NamedRegistry. Holder is a box in which an
 * implementer can keep that value.
 */
package registry;

import app.collections.NamedRegistry;

/**
 * The engine's extra values (extras.Extra), kept as a named registry.
 */
public interface Stateful extends extras.Extra {
    void setRegistry(NamedRegistry<Object> registry);

    NamedRegistry<Object> getRegistry();

    @Override
    default void setExtra(NamedRegistry<Object> extra) {
        setRegistry(extra);
    }

    @Override
    default NamedRegistry<Object> getExtra() {
        return getRegistry();
    }

    /** Keeps the map for an implementer; bit 1 of the mask gives the default, no map. */
    final class Holder {
        public NamedRegistry<Object> value;

        public Holder(NamedRegistry<Object> registry, int mask) {
            // Example: new Holder(r, 1).value is null even when r is not, while mask 0 keeps r.
            this.value = (mask & 1) != 0 ? null : registry;
        }
    }
}
