/*
 * Format extending Mp3Format, whose shared EMPTY instance of the empty subclass appears in the
 * default format list.
 */
package media.format;

public class Sample extends Mp3Format {
    public static final Empty EMPTY = new Empty(null);

    public Sample() {
        super();
    }

    public static final class Empty extends Sample {
        public Empty(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
