/*
 * Passes "wav" to AudioFormat; EMPTY is one shared instance built like any other.
 */
package media.format;

/**
 * The WAV audio format.
 */
public class WavFormat extends AudioFormat {
    public static final WavFormat EMPTY = new WavFormat();

    public WavFormat() {
        super("wav");
    }
}
