package descriptors.model;

/**
 * Annotated element whose delegate type is reported as a Type.
 */
public interface Delegate extends Annotated {
    Type getDelegateType();
}
