/*
 * Holds a flag mask and a value array by reference; the array is not copied, so its contents can
 * change after construction.
 */
package touch;

/**
 * The features a FeatureEvaluator reads: flag bits (up to 64) and numeric values.
 */
public final class FeatureVector {
    public final long flags;
    public final double[] values;

    public FeatureVector(long flags, double[] values) {
        this.flags = flags;
        this.values = values;
    }
}
