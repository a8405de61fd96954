package descriptors.model;

/**
 * Type marker that adds nothing beyond the Scope contract.
 */
public interface Type extends Scope {
}
