/*
 * Type that reports whether it is marked nullable and offers makeNullable.
 */
package descriptors.model;

public interface NullableType extends Type {
    boolean isMarkedNullable();
    Type makeNullable();


}
