package media.format;

/**
 * The WAV audio format.
 */
public class FloatListWriter extends AudioFormat {
    public static final FloatListWriter EMPTY = new FloatListWriter();

    public FloatListWriter() {
        super("wav");
    }
}
