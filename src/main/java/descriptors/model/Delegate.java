package descriptors.model;

/**
 * Annotated element whose delegate type is reported as a Type2.
 */
public interface Delegate extends Annotated {
    Type2 getDelegateType();
}
