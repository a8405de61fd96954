/*
 * create returns a new NamedRegistry constructed with false, so callers never share one.
 */
package app.util;

import app.collections.NamedRegistry;

public final class Util {
    public static <T> NamedRegistry<T> create() {
        return new NamedRegistry<>(false);
    }
}
