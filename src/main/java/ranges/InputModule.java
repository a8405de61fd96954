package ranges;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Hands on to kotlin-stdlib's ranges under the name the collections call.
 */
public final class InputModule {
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
