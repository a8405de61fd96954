package media.format;

/**
 * The OGG audio format.
 */
public class Block extends AudioFormat {
    public Block() {
        super("ogg");
    }
}
