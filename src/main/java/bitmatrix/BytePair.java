package bitmatrix;

/**
 * A pair of byte arrays.
 */
public final class BytePair {
    public final byte[] left;

    public final byte[] right;

    /**
     * Both arrays are stored as given, not copied, so later changes to them show through.
     */
    public BytePair(byte[] left, byte[] right) {
        this.left = left;
        this.right = right;
    }
}
