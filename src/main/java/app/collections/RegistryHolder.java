/*
 * Lets an object carry a NamedRegistry of extra values through a getter and setter. Slot is a
 * field an implementer can keep that registry in; it starts empty when made with mask bit 0.
 */
package app.collections;

/**
 * An object that carries a named registry of extra values.
 */
public interface RegistryHolder {
    void setRegistry(NamedRegistry<Object> registry);

    NamedRegistry<Object> getRegistry();

    /**
     * Storage for an implementer's registry.
     */
    final class Slot {
        public NamedRegistry<Object> registry;

        // Mask bit 0 replaces registry with its default, null.
        public Slot(final NamedRegistry<Object> registry, final int mask) {
            this.registry = (mask & 1) != 0 ? null : registry;
        }
    }
}
