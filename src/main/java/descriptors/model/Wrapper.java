package descriptors.model;

/**
 * Type that wraps another Type2 and exposes it as its delegate.
 */
public interface Wrapper extends Type2 {
    Type2 getDelegate();
}
