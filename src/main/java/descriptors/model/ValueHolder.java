/*
 * Annotated element that exposes a value of any type as an Object.
 */
package descriptors.model;

public interface ValueHolder extends Annotated {
    Object getValue();
}
