/*
 * Format extending OggFormat, whose shared EMPTY instance of the empty subclass appears in the
 * default format list.
 */
package media.format;

public class Frame extends OggFormat {

    public static final EmptyFrame EMPTY = new EmptyFrame(null);

    public Frame() {
        super();
    }

    public static final class EmptyFrame extends Frame {
        public EmptyFrame(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
