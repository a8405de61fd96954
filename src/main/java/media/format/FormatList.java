/*
 * An audio format made of other formats; the set keeps insertion order and holds each equal format
 * once.
 */
package media.format;

import java.util.LinkedHashSet;

/**
 * A list of audio formats, in the order they were added.
 */
public class FormatList extends AudioFormat {
    public final LinkedHashSet<AudioFormat> formats = new LinkedHashSet<>();
}
