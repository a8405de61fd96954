package descriptors.model;

/**
 * Type marker that adds nothing beyond the Scope2 contract.
 */
public interface Type2 extends Scope2 {
}
