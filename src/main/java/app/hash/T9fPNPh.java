package app.hash;

/**
 * The shared scratch array under the name the audio data uses: the same array as
 * ScratchShorts.buffer.
 */
public final class T9fPNPh {
    private T9fPNPh() {}

    public static final short[] ENgfi = ScratchShorts.buffer;
}
