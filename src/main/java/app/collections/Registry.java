/*
 * Declares two kinds of key for a value kept in a holder's registry. Prop makes its value from
 * nothing, and Maker makes it from the holder. Each carries the name the value is stored under, or
 * null to use the property's name.
 */
package app.collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keys of values cached in a holder's named registry. A null name means the caller keys the value
 * by its property's name.
 */
public final class Registry {
    /**
     * Made by a supplier of no arguments.
     */
    public static final class Prop<T> {
        public final String name;
        public final Function0<T> factory;

        // Mask bit 0 replaces name with its default, null.
        public Prop(final String name, final Function0<T> factory, final int mask) {
            // With mask 1, the name is null whatever name is passed.
            this.name = (mask & 1) != 0 ? null : name;
            this.factory = factory;
        }
    }

    /**
     * Made by a factory from the holder.
     */
    public static final class Maker<H, T> {
        public final String name;
        public final Function1<H, T> factory;

        // Mask bit 0 replaces name with its default, null.
        public Maker(final String name, final Function1<H, T> factory, final int mask) {
            this.name = (mask & 1) != 0 ? null : name;
            this.factory = factory;
        }
    }
}
