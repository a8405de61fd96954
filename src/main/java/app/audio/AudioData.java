package app.audio;

public final class AudioData {
    public final int sampleRate;
    public final AudioSamples samples;
    public final kotlin.Lazy interleaved;
    /**
     * The default is 44,100 Hz stereo with zero samples per channel.
     */
    public static final kotlin.Lazy<AudioData> DEFAULT;

    @Override
    public String toString() {
        return "AudioData(rate=" + this.sampleRate + ", channels=" + this.samples.channels + ", samples=" + this.samples.totalSamples + ')';
    }

    static {
        DEFAULT = Laj3Jv0c7.P3KFWXjJy.ENgfi(DefaultAudioFactory.instance);
    }

    public AudioData(int sampleRate, AudioSamples samples) {
        this.sampleRate = sampleRate;
        this.samples = samples;

        // Builds the interleaved copy of the samples when it is first needed
        final class InterleavedFactory extends TyhyFIBni.li7vr implements kNtBm5.gh2VcET {
            @Override
            public Object dCcIbiuK() {
                AudioSamples steps = AudioData.this.samples;
                PTPCQn.HyirFO dest = new PTPCQn.HyirFO(steps.channels, steps.totalSamples, null, 4);
                short[] destData = (short[]) dest.nIGOH2sZv;
                int totalSamples = steps.totalSamples;
                int channels = steps.channels;
                // The destination needs totalSamples times channels shorts. For example, 1,000
                // stereo frames need 2,000.
                if (!(destData.length >= totalSamples * channels)) {
                    throw new AssertionError();
                }
                switch (channels) {
                    case 1:
                        // Mono needs no interleaving, so the single track is copied as it is.
                        System.arraycopy(steps.data[0], 0, destData, 0, totalSamples);
                        break;
                    case 2: {
                        short[][] tracks = steps.data;
                        short[] left = tracks[0];
                        short[] right = tracks[1];
                        plugin.meta.ShortArrayTransfer buffer = (plugin.meta.ShortArrayTransfer) dest.dCcIbiuK;
                        try {
                            buffer.array = destData;
                            int index = 0;
                            // Each stereo frame writes left and then right, so frame 3 lands at
                            // indices 6 and 7.
                            for (int sample = 0; sample < totalSamples; sample++) {
                                short[] target = (short[]) buffer.array;
                                target[index++] = left[sample];
                                target[index++] = right[sample];
                            }
                        } finally {
                            // The finally block resets the buffer's array reference even if a copy
                            // throws.
                            buffer.array = app.hash.ScratchShorts.buffer;
                        }
                        break;
                    }
                    default: {
                        plugin.meta.ShortArrayTransfer buffer = (plugin.meta.ShortArrayTransfer) dest.dCcIbiuK;
                        try {
                            buffer.array = destData;
                            for (int channel = 0; channel < channels; channel++) {
                                int samplesPerChannel = steps.totalSamples;
                                // Channel c of frame s goes to index s times channels plus c. With
                                // 3 channels, channel 1 of frame 2 goes to index 7.
                                int index = channel;
                                for (int sample = 0; sample < samplesPerChannel; sample++) {
                                    ((short[]) buffer.array)[index] = steps.data[channel][sample];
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
        // No interleaving runs in the constructor, which only creates the factory.
        this.interleaved = Laj3Jv0c7.P3KFWXjJy.ENgfi(new InterleavedFactory());
    }
}
