package obdaDex;

import kotlin.Pair;

public final class Tuples {

    /** A colour name with its colour: the kotlin.Pair the name map is built from. */
    public static final class NamedColorEntry {

        public final Pair<String, Color> pair;

        public NamedColorEntry(String name, Color color) {
            this.pair = new Pair<>(name, color);
        }
    }
}
