package types.model;

/**
 * Gives the same type both as a ValueParameter and as a BaseType.
 */
public interface TypeProvider {
    public ValueParameter getType();
    public BaseType getSimpleType();
}
