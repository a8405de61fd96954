/*
 * Holds a short-array reference that starts at the shared scratch buffer; the size argument is not
 * used.
 */
package plugin.meta;

/**
 * A short-array transfer: array holds the array being written, or the shared scratch array when idle.
 */
public final class ShortArrayTransfer {
    public short[] array = app.hash.ScratchShorts.buffer;

    public ShortArrayTransfer(int size) {}
}
