package descriptors.model;

/**
 * Type that wraps another Type and exposes it as its delegate.
 */
public interface Wrapper extends Type {
    Type getDelegate();
}
