package app.ranges;

import app.progressions.IntProgression;
import kotlin.ranges.RangesKt;

/** Hands on to kotlin.ranges.RangesKt. */
public final class Ranges {

    /** from until to (exclusive), step 1. */
    public static IntProgression until(int from, int to) {
        return new IntProgression(RangesKt.until(from, to));
    }

    /** The same first value with the given step; last is moved onto the steps. */
    public static IntProgression step(IntProgression progression, int step) {
        return new IntProgression(RangesKt.step(kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.first, progression.last, progression.step), step));
    }
}
