/*
 * Two public, writable ints; nothing makes start less than or equal to end.
 */
package geometry;

/** A mutable pair of ints: a start and an end. */
public final class IntSpan {

    public int start;

    public int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
