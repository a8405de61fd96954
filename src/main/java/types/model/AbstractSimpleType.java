/*
 * Base for simple types that route replaceAnnotations and makeNullableAsSpecified to two abstract
 * methods that subclasses implement to return their own type. toString builds a debug form: each
 * annotation in brackets, then the constructor, the type arguments in angle brackets, and a
 * question mark when the type is marked nullable.
 */
package types.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;


public abstract class AbstractSimpleType extends SimpleType implements SimpleTypeMarker, TypeArgumentListMarker {

    public AbstractSimpleType() {
        super();
    }

    public abstract AbstractSimpleType withAnnotations(Annotations newAnnotations);

    @Override
    public SimpleType replaceAnnotations(Annotations newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    public abstract AbstractSimpleType withNullability(boolean newNullable);

    @Override
    public SimpleType makeNullableAsSpecified(boolean newNullable) {
        return withNullability(newNullable);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (AnnotationDescriptor annotation : getAnnotations()) {
            // Each annotation becomes "[" plus its DEBUG_TEXT rendering plus "] ", and these
            // pieces are written before the constructor.
            String[] pieces = {"[", DescriptorRenderer.DEBUG_TEXT.renderAnnotation(annotation, null), "] "};
            Intrinsics.checkNotNullParameter(sb, "<this>");
            Intrinsics.checkNotNullParameter(pieces, "value");
            for (String part : pieces) {
                sb.append(part);
            }
        }
        sb.append(getConstructor());
        if (!getArguments().isEmpty()) {
            // A limit of -1 means no truncation, so every argument is written. For example,
            // constructor List with argument Int on a nullable type prints List<Int>?.
            CollectionsKt.joinTo(getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String s = sb.toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }
}
