/*
 * A one-method contract for releasing what an object holds; BmpRegion extends it.
 */
package io;

/**
 * The engine's closeable: something that holds a resource until closed.
 */
public interface Closeable {
    void close();
}
