/*
 * Simple type that forwards everything to a wrapped SimpleType except its annotations, which are
 * replaced by the given set.
 */
package types.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;


public final class AnnotatedSimpleType extends DelegatingSimpleTypeImpl {
    public final Annotations annotations;

    public AnnotatedSimpleType(SimpleType delegate, Annotations annotations) {
        super(delegate);
        this.annotations = annotations;
    }

    @Override
    public Annotations getAnnotations() {
        return this.annotations;
    }

    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new AnnotatedSimpleType(delegate, this.annotations);
    }
}
