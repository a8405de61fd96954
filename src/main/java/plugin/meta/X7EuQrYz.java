package plugin.meta;

/**
 * A short-array transfer: o5qiH1K4k is the array being written, the shared scratch array when idle.
 */
public final class X7EuQrYz {
    public short[] o5qiH1K4k = app.hash.ScratchShorts.buffer;

    public X7EuQrYz(int size) {}
}
