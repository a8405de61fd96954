package types.model;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import java.util.List;
import java.util.Map;

public final class TypeAnnotationScope {
    /**
     * Null for the outermost scope, which is where the hasAnnotation walk stops.
     */
    public final TypeAnnotationScope parent;
    public final TypeAliasDescriptor fqName;
    public final List<TypeProjection> annotations;
    public final Map<TypeParameterDescriptor, TypeProjection> annotationsByName;

    public TypeAnnotationScope(TypeAnnotationScope typeAnnotationScope, TypeAliasDescriptor fqName, List list, Map map, kotlin.jvm.internal.DefaultConstructorMarker owner) {
        this.parent = typeAnnotationScope;
        this.fqName = fqName;
        this.annotations = list;
        this.annotationsByName = map;
    }

    // True when this scope or one of its parents has the given descriptor.
    public final boolean hasAnnotation(TypeAliasDescriptor descriptor) {
        checks.Checks.checkNotNullParameter(descriptor, "descriptor");
        // This scope's fqName is checked first, then the parents in turn. A root scope that does
        // not match returns false.
        if (!checks.Checks.areEqual(this.fqName, descriptor)) {
            TypeAnnotationScope typeAnnotationScope = this.parent;
            if (typeAnnotationScope != null ? !typeAnnotationScope.hasAnnotation(descriptor) : true) {
                return false;
            }
        }
        return true;
    }
}
