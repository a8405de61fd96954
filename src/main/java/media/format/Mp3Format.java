/*
 * Passes "mp3" to the AudioFormat constructor and adds no state of its own.
 */
package media.format;

/**
 * The MP3 audio format.
 */
public class Mp3Format extends AudioFormat {
    public Mp3Format() {
        super("mp3");
    }
}
