/*
 * Base for evaluators that score a FeatureVector in a FeatureContext, with helpers that read one
 * flag bit or one value as a double.
 */
package touch;

public abstract class FeatureEvaluator {

    public abstract double evaluate(FeatureContext context, FeatureVector features);

    public abstract String describe();

    public final double bitAt(FeatureVector features, int bit) {
        return ((features.flags >>> bit) & 1) != 0 ? 1.0 : 0.0;
    }

    public final double valueAt(FeatureVector features, int index) {
        double[] values = features.values;
        return (index < 0 || index > values.length - 1) ? 0.0 : values[index];
    }
}
