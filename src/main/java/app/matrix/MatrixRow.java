/*
 * Holds a fixed-width byte array, zero-filled at creation, that callers fill one module per
 * element.
 */
package app.matrix;

/**
 * One row of a barcode matrix, a byte a module.
 */
public final class MatrixRow {
    public final byte[] bytes;

    public MatrixRow(int width) {
        this.bytes = new byte[width];
    }
}
