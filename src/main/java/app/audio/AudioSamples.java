/*
 * Holds one short array per channel, each meant to be totalSamples long. The tracks are either
 * supplied by the caller or allocated zero-filled, and equality compares the counts and the track
 * contents.
 */
package app.audio;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class AudioSamples {
    public final int channels;
    public final int totalSamples;
    public final short[][] data;

    // Bit 4 of the mask allocates zero-filled tracks in place of the data argument
    public AudioSamples(int channels, int totalSamples, short[][] data, int defaultMask) {
        short[][] tracks;
        if ((defaultMask & 4) != 0) {
            tracks = new short[channels][];
            for (int i = 0; i < channels; i++) {
                tracks[i] = new short[totalSamples];
            }
        } else {
            // Without bit 4, the given array is stored as is rather than copied, so the caller's
            // later writes show through. Nothing checks its shape.
            tracks = data;
        }
        this.channels = channels;
        this.totalSamples = totalSamples;
        this.data = tracks;
        new plugin.meta.ShortArrayTransfer(22);
    }

    @Override
    public String toString() {
        return "AudioSamples(channels=" + this.channels + ", totalSamples=" + this.totalSamples + ')';
    }

    @Override
    public int hashCode() {
        // With 2 channels and 10 samples this gives 322, and the deep content hash times 64 is
        // added to that.
        int result = this.totalSamples * 32 + this.channels;
        return Arrays.deepHashCode(this.data) * 64 + result;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AudioSamples) {
            AudioSamples samples = (AudioSamples) other;
            // Two instances are equal only when both counts match and every track holds the same
            // values in the same order.
            if (this.channels == samples.channels && this.totalSamples == samples.totalSamples && ArraysKt.contentDeepEquals(this.data, samples.data)) {
                return true;
            }
        }

        return false;
    }
}
