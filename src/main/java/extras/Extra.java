/*
 * Lets an object expose a replaceable NamedRegistry of extra values; Mixin holds that registry, so
 * an implementer can route both the getter and the setter to one field.
 */
package extras;

import app.collections.NamedRegistry;

/**
 * The engine's extra values: an object that carries a map of named values beside its own fields.
 */
public interface Extra {
    void setExtra(NamedRegistry<Object> extra);

    NamedRegistry<Object> getExtra();

    /** Keeps the map for an implementer; bit 1 of the mask gives the default, no map. */
    final class Mixin {
        public NamedRegistry<Object> extra;

        public Mixin(NamedRegistry<Object> extra, int mask) {
            // Bit 1 overrides the argument: the field is null whatever registry was passed.
            this.extra = (mask & 1) != 0 ? null : extra;
        }
    }
}
