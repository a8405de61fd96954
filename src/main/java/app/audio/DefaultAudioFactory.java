package app.audio;

public final class DefaultAudioFactory extends TyhyFIBni.li7vr implements kNtBm5.gh2VcET {
    @Override
    public Object dCcIbiuK() {
        // Stereo at 44,100 Hz with zero samples per channel, where mask 4 allocates the empty
        // tracks.
        return new AudioData(44100, new AudioSamples(2, 0, null, 4));
    }

    static {
        instance = new DefaultAudioFactory();
    }

    public DefaultAudioFactory() {
        super(0);
    }

    public static final DefaultAudioFactory instance;
}
