package PTPCQn;

/**
 * Interleaved samples: one short array holding every channel's sample of a frame side by side,
 * with the transfer through which a copy writes it.
 */
public final class HyirFO {
    public final int channels;
    public final int totalSamples;
    public final short[] nIGOH2sZv;
    public final plugin.meta.ShortArrayTransfer dCcIbiuK;

    /** Bit 4 of the mask allocates channels times totalSamples shorts in place of data. */
    public HyirFO(int channels, int totalSamples, short[] data, int mask) {
        this.channels = channels;
        this.totalSamples = totalSamples;
        this.nIGOH2sZv = (mask & 4) != 0 ? new short[channels * totalSamples] : data;
        this.dCcIbiuK = new plugin.meta.ShortArrayTransfer(0);
    }
}
