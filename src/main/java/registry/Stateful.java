package registry;

import app.collections.NamedRegistry;

/**
 * The engine's extra values (VSi0IFLf.P3KFWXjJy), kept as a named registry.
 */
public interface Stateful extends VSi0IFLf.P3KFWXjJy {
    void setRegistry(NamedRegistry<Object> registry);

    NamedRegistry<Object> getRegistry();

    @Override
    default void E4E7Wv1(NamedRegistry<Object> extra) {
        setRegistry(extra);
    }

    @Override
    default NamedRegistry<Object> VPYqaCI() {
        return getRegistry();
    }

    /** Keeps the map for an implementer; bit 1 of the mask gives the default, no map. */
    final class Holder {
        public NamedRegistry<Object> value;

        public Holder(NamedRegistry<Object> registry, int mask) {
            this.value = (mask & 1) != 0 ? null : registry;
        }
    }
}
