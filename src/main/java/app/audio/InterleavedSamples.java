/*
 * Keeps audio samples interleaved: the samples of one frame sit next to each other. With 2
 * channels, sample s of channel c is at index s * 2 + c.
 */
package app.audio;

/**
 * Interleaved samples: one short array holding every channel's sample of a frame side by side,
 * with the transfer through which a copy writes it.
 */
public final class InterleavedSamples {
    public final int channels;
    public final int totalSamples;
    public final short[] data;
    public final plugin.meta.ShortArrayTransfer transfer;

    /** Bit 4 of the mask allocates channels times totalSamples shorts in place of data. */
    public InterleavedSamples(int channels, int totalSamples, short[] data, int mask) {
        this.channels = channels;
        this.totalSamples = totalSamples;
        // With bit 4 set, the data argument is ignored; 2 channels and 100 samples give a fresh
        // zeroed array of 200 shorts.
        this.data = (mask & 4) != 0 ? new short[channels * totalSamples] : data;
        this.transfer = new plugin.meta.ShortArrayTransfer(0);
    }
}
