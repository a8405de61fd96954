package resources;

import io.Closeable;

/**
 * The engine's closeable resource.
 */
public interface Disposable extends Closeable {
}
