package types.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import java.util.List;
import java.util.Map;

public final class TypeAnnotationScope {
    /**
     * Null for the outermost scope, which is where the isRecursion walk stops.
     */
    public final TypeAnnotationScope parent;
    public final TypeAliasDescriptor descriptor;
    public final List<TypeProjection> arguments;
    public final Map<TypeParameterDescriptor, TypeProjection> mapping;

    public TypeAnnotationScope(TypeAnnotationScope parent, TypeAliasDescriptor descriptor, List arguments, Map mapping, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.parent = parent;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.mapping = mapping;
    }

    // True when this scope or one of its parents has the given descriptor.
    public final boolean isRecursion(TypeAliasDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // This scope's descriptor is checked first, then the parents in turn. A root scope that does
        // not match returns false.
        if (!Intrinsics.areEqual(this.descriptor, descriptor)) {
            TypeAnnotationScope parent = this.parent;
            if (parent != null ? !parent.isRecursion(descriptor) : true) {
                return false;
            }
        }
        return true;
    }
}
