/*
 * Drives a small FeatureEvaluator through its bit and value readers on FeatureVector inputs.
 */
package touch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FeatureEvaluatorTest {
    /** Scores a tap: the second value when flag bit 33 is set, else nothing. */
    private static final FeatureEvaluator TAP = new FeatureEvaluator() {
        @Override
        public double evaluate(FeatureContext context, FeatureVector features) {
            // bitAt gives 1 or 0, so the product is either the value at index 1 or 0.
            return bitAt(features, 33) * valueAt(features, 1);
        }

        @Override
        public String describe() {
            return "tap";
        }
    };

    @Test
    public void evaluatesFlagsAndValues() {
        FeatureContext context = new FeatureContext();
        assertEquals(2.5, TAP.evaluate(context, new FeatureVector(1L << 33, new double[] {1.5, 2.5})), 0.0);
        // Only bit 1 is set here, so the score is 0.
        assertEquals(0.0, TAP.evaluate(context, new FeatureVector(1L << 1, new double[] {1.5, 2.5})), 0.0);
    }

    @Test
    public void readsMissingValuesAsZero() {
        FeatureVector features = new FeatureVector(0b101, new double[] {1.5, 2.5});
        // 0b101 has bits 0 and 2 set. Indices 2 and -1 lie outside the two values and read as 0.
        assertEquals(1.0, TAP.bitAt(features, 2), 0.0);
        assertEquals(0.0, TAP.valueAt(features, 2), 0.0);
        assertEquals(0.0, TAP.valueAt(features, -1), 0.0);
    }
}
