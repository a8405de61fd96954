/*
 * Classifier that reports a return Type plus suspend and marked flags.
 */
package descriptors.model;

public interface FunctionType extends Classifier {
    boolean isSuspend();
    boolean isMarked();
    Type getReturnType();
}
