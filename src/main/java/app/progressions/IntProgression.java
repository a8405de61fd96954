package app.progressions;

/** A kotlin.ranges.IntProgression read through its first, last and step fields. */
public final class IntProgression {

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(kotlin.ranges.IntProgression progression) {
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
