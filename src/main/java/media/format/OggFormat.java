/*
 * Passes "ogg" to the AudioFormat constructor and adds no state of its own.
 */
package media.format;

/**
 * The OGG audio format.
 */
public class OggFormat extends AudioFormat {
    public OggFormat() {
        super("ogg");
    }
}
