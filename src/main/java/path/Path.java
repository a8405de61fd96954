/*
 * Records path commands into two growable lists that are read in step. moveTo and lineTo each
 * append one verb to data and two coordinates to coords, while close appends only a verb. A reader
 * walks data and takes from coords as many values as each verb needs. clear empties both lists
 * together, so they stay aligned.
 */
package path;

import app.collections.DoubleArrayList;
import app.collections.IntArrayList;
import geo.clip.PathConsumer;

/**
 * A vector path: verbs (0 move, 1 line, 2 quad, 3 cubic, 4 close) with their coordinates (2, 2, 4,
 * 6 and 0 doubles), and a fill rule (1 even-odd, 2 non-zero).
 */
public final class Path implements PathConsumer {

    public final IntArrayList data;
    public final DoubleArrayList coords;
    public int fillRule;

    /** Mask bits 1 and 2 replace data and coords with new empty lists. */
    public Path(IntArrayList data, DoubleArrayList coords, int fillRule, int mask) {
        // Example: mask 3 ignores both lists passed in, mask 1 replaces only data, and mask 0 uses
        // both as given.
        this.data = (mask & 1) != 0 ? new IntArrayList() : data;
        this.coords = (mask & 2) != 0 ? new DoubleArrayList() : coords;
        this.fillRule = fillRule;
    }

    @Override
    public void moveTo(double x, double y) {
        data.add(0);
        coords.add(x);
        coords.add(y);
    }

    @Override
    public void lineTo(double x, double y) {
        data.add(1);
        coords.add(x);
        coords.add(y);
    }

    @Override
    public void close() {
        data.add(4);
    }

    @Override
    public int getSegmentCount() {
        // Counts verbs, close included, not coordinates.
        return data.size;
    }

    public void clear() {
        // Both sizes are reset together, so verbs and coordinates never fall out of step.
        data.size = 0;
        coords.size = 0;
    }
}
