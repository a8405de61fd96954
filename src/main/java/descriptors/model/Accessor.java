/*
 * Declares a classifier that reports whether it is a getter and its return Type.
 */
package descriptors.model;

public interface Accessor extends Classifier {
    boolean isGetter();
    Type getReturnType();
}
