package VSi0IFLf;

import app.collections.NamedRegistry;
import kotlin.jvm.functions.Function1;

/**
 * The engine's extra values: an object that carries a map of named values beside its own fields.
 */
public interface P3KFWXjJy {
    void E4E7Wv1(NamedRegistry<Object> extra);

    NamedRegistry<Object> VPYqaCI();

    /** Keeps the map for an implementer; bit 1 of the mask gives the default, no map. */
    final class gh2VcET {
        public NamedRegistry<Object> DGiZbGC;

        public gh2VcET(NamedRegistry<Object> extra, int mask) {
            this.DGiZbGC = (mask & 1) != 0 ? null : extra;
        }
    }

    /**
     * One named value of the map, made by its factory on first read. Bit 1 of the mask gives the
     * default name, null, under which readers use the property's own name.
     */
    final class OrQU0i<T> {
        public final String ENgfi;
        public final Function1 nIGOH2sZv;

        public OrQU0i(String name, Function1 factory, int mask) {
            this.ENgfi = (mask & 1) != 0 ? null : name;
            this.nIGOH2sZv = factory;
        }
    }
}
