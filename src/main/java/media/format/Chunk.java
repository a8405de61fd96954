package media.format;

/**
 * The MP3 audio format.
 */
public class Chunk extends AudioFormat {
    public Chunk() {
        super("mp3");
    }
}
