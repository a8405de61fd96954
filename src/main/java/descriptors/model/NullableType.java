package descriptors.model;

/**
 * Type that reports whether it is marked nullable and can produce a nullable form.
 */
public interface NullableType extends Type2 {
    boolean isMarkedNullable();
    Type2 makeNullable();


}
