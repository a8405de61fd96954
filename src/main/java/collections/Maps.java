package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import obdaDex.Tuples;

/** Hands on to kotlin.collections.MapsKt. */
public final class Maps {

    /** A read-only map of the entries in order, as MapsKt.mapOf makes it. */
    public static <V> Map<String, V> mapOf(Tuples.NamedColorEntry[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }
}
