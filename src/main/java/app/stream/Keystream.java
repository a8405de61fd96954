package app.stream;

import kotlin.ranges.RangesKt;

/**
 * Hands on to kotlin-stdlib's ranges under the name the byte cursor calls.
 */
public final class Keystream {
    private Keystream() {}

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
