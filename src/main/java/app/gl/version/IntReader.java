/*
 * Supplies one int value each time read is called.
 */
package app.gl.version;

public interface IntReader {
    int read();
}
