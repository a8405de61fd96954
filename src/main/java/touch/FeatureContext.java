package touch;

/**
 * What an evaluator is scoring for; FeatureEvaluator passes it on to its subclasses unread.
 */
public class FeatureContext {
}
