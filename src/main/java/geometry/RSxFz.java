package geometry;

/** A mutable pair of ints: a start and an end. */
public final class RSxFz {

    public int DGiZbGC;

    public int o5qiH1K4k;

    public RSxFz(int start, int end) {
        this.DGiZbGC = start;
        this.o5qiH1K4k = end;
    }
}
