package types.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;


public final class AnnotatedSimpleType extends DelegatingSimpleTypeImpl {
    public final Annotations annotations;

    public AnnotatedSimpleType(SimpleType abstractSimpleType, Annotations annotations) {
        super(abstractSimpleType);
        this.annotations = annotations;
    }

    @Override
    public Annotations getAnnotations() {
        return this.annotations;
    }

    /**
     * Swapping the delegate keeps this wrapper's annotations, so they carry over to the new
     * wrapped type.
     */
    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType abstractSimpleType) {
        Intrinsics.checkNotNullParameter(abstractSimpleType, "delegate");
        return new AnnotatedSimpleType(abstractSimpleType, this.annotations);
    }
}
