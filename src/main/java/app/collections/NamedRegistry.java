/*
 * Wraps a public HashMap from string names to values of type T.
 */
package app.collections;

import java.util.HashMap;

public final class NamedRegistry<T> {
    public final HashMap<String, T> entries = new HashMap<>();

    public NamedRegistry(final boolean flag) {}
}
