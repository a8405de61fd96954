/*
 * Describes a registry entry whose value, when not yet cached, is read from the holder by reader
 * and then kept under name.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

/**
 * Key of a value cached in a holder's named registry and read from the holder on a miss.
 */
public final class RegistryKey {
    public static final class Slot<H, T> {
        public final String name;
        /**
         * Takes the holder and returns the value to cache.
         */
        public final Function1<H, T> reader;

        // Mask bit 0 replaces name with its default, null: the caller then keys the value by its
        // property's name.
        public Slot(final String name, final Function1<H, T> reader, final int mask) {
            this.name = (mask & 1) != 0 ? null : name;
            this.reader = reader;
        }
    }
}
