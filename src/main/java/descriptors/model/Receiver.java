/*
 * Annotated element that reports its dispatch type as a Supertype.
 */
package descriptors.model;

public interface Receiver extends Annotated {
    Supertype getDispatchType();
}
