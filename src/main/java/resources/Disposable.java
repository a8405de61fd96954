package resources;

import io.Closeable;

/**
 * The engine's closeable under the name the shader model uses.
 */
public interface Disposable extends Closeable {
}
