/*
 * Keeps spans as two parallel int lists, starts and ends, which always have equal length and stay
 * sorted. add skips the spans that end before the new start and absorbs every following span that
 * begins at or before the new end. It then replaces them all with one span. lowerIndex and
 * upperIndex scan linearly for the spans around a coordinate.
 */
package spans;

import app.collections.IntArrayList;

/** Sorted, disjoint integer spans [start, end]; spans that overlap or touch are merged. */
public final class SpanSet {

    public final IntArrayList starts = new IntArrayList();
    public final IntArrayList ends = new IntArrayList();

    public boolean isEmpty() {
        return starts.size == 0;
    }

    public SpanSet clear() {
        starts.size = 0;
        ends.size = 0;
        return this;
    }

    public SpanSet add(int start, int end) {
        int n = starts.size;
        int i = 0;
        // Spans ending before start stay untouched to the left, and i becomes the insertion or
        // merge point.
        while (i < n && ends.data[i] < start) {
            i++;
        }
        int j = i;
        // Each span from i on that starts at or before end is absorbed, widening start and end to
        // cover it.
        while (j < n && starts.data[j] <= end) {
            start = Math.min(start, starts.data[j]);
            end = Math.max(end, ends.data[j]);
            j++;
        }
        // Example: with [0,2] and [5,7], add(3,4) inserts a span between them, while add(2,5)
        // absorbs both into [0,7].
        if (j == i) {
            starts.insertAt(i, start);
            ends.insertAt(i, end);
        } else {
            starts.putAt(i, start);
            ends.putAt(i, end);
            // Slot i now holds the merged span; the other absorbed entries, i+1 to j-1, are
            // dropped.
            if (j > i + 1) {
                starts.removeAt(i + 1, j - i - 1);
                ends.removeAt(i + 1, j - i - 1);
            }
        }
        return this;
    }

    /** The last span starting at or before x, or 0. */
    public int lowerIndex(int x) {
        int i = starts.size - 1;
        // Example: starts [0,5,9] with x = 6 gives 1, and x = -1 gives 0 even though span 0 starts
        // after x; an empty set also gives 0.
        while (i > 0 && starts.data[i] > x) {
            i--;
        }
        return Math.max(i, 0);
    }

    /** The first span ending at or after x, or the last span. */
    public int upperIndex(int x) {
        int i = 0;
        // Example: ends [2,7,12] with x = 8 gives 2, and x = 20 also gives 2, the last; an empty
        // set gives 0.
        while (i < ends.size - 1 && ends.data[i] < x) {
            i++;
        }
        return i;
    }
}
