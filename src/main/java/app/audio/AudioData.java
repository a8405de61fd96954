/*
 * Pairs a sample rate with per-channel tracks and derives an interleaved copy, in which the
 * samples of all channels for one frame sit side by side. The local factory builds that copy on
 * first access through the Lazy, and the result is cached afterwards. DEFAULT is a shared, lazily
 * created empty stereo instance at 44100 Hz from DefaultAudioFactory.
 */
package app.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioData {
    public final int sampleRate;
    public final AudioSamples samples;
    /**
     * Holds the InterleavedSamples built by the factory below; read it through getValue, which
     * builds it on the first call only.
     */
    public final kotlin.Lazy interleaved;
    public static final kotlin.Lazy<AudioData> DEFAULT;

    @Override
    public String toString() {
        return "AudioData(rate=" + this.sampleRate + ", channels=" + this.samples.channels + ", samples=" + this.samples.totalSamples + ')';
    }

    static {
        DEFAULT = kotlin.LazyKt.lazy(DefaultAudioFactory.instance);
    }

    public AudioData(int sampleRate, AudioSamples samples) {
        this.sampleRate = sampleRate;
        this.samples = samples;

        // Builds the interleaved copy of the samples when it is first needed
        final class InterleavedFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AudioSamples source = AudioData.this.samples;
                // The destination's data must hold at least channels times totalSamples shorts, or
                // the check below throws AssertionError before any copying.
                InterleavedSamples dest = new InterleavedSamples(source.channels, source.totalSamples, null, 4);
                short[] destData = dest.data;
                int totalSamples = source.totalSamples;
                int channels = source.channels;
                if (!(destData.length >= totalSamples * channels)) {
                    throw new AssertionError();
                }
                // Mono is a straight copy. Stereo writes left and right as adjacent pairs, so
                // sample 3 lands at indices 6 and 7. Every other channel count takes the strided
                // loop.
                switch (channels) {
                    case 1:
                        System.arraycopy(source.data[0], 0, destData, 0, totalSamples);
                        break;
                    case 2: {
                        short[][] tracks = source.data;
                        short[] left = tracks[0];
                        short[] right = tracks[1];
                        plugin.meta.ShortArrayTransfer buffer = dest.transfer;
                        try {
                            // The transfer's array points at the destination only while writing;
                            // the finally block restores ScratchShorts.buffer even if a write
                            // throws.
                            buffer.array = destData;
                            int index = 0;
                            for (int sample = 0; sample < totalSamples; sample++) {
                                short[] target = buffer.array;
                                target[index++] = left[sample];
                                target[index++] = right[sample];
                            }
                        } finally {
                            buffer.array = app.hash.ScratchShorts.buffer;
                        }
                        break;
                    }
                    default: {
                        plugin.meta.ShortArrayTransfer buffer = dest.transfer;
                        try {
                            buffer.array = destData;
                            for (int channel = 0; channel < channels; channel++) {
                                int samplesPerChannel = source.totalSamples;
                                // Each channel starts at its own index and steps by the channel
                                // count; with 3 channels, channel 1 sample 2 goes to 1 + 2 * 3 =
                                // 7.
                                int index = channel;
                                for (int sample = 0; sample < samplesPerChannel; sample++) {
                                    buffer.array[index] = source.data[channel][sample];
                                    index += channels;
                                }
                            }
                        } finally {
                            buffer.array = app.hash.ScratchShorts.buffer;
                        }
                    }
                }

                return dest;
            }

            public InterleavedFactory() {
                super(0);
            }
        }
        // Kotlin's default lazy mode is synchronized, so the factory runs once even when several
        // threads read interleaved at the same time.
        this.interleaved = kotlin.LazyKt.lazy(new InterleavedFactory());
    }
}
