package obdaDex;

public final class Substrings {

    /** The substring helper of the colour parser: text.Slicer's substring by start and length. */
    public static final class Slices extends text.Slicer {

        public static final Slices INSTANCE = new Slices();
    }
}
