package qXWr9E1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** kotlin-reflect's inline-class checks under the name the files use: hands each call on. */
public final class mmOFrc5z {
    private mmOFrc5z() {}

    public static boolean nIGOH2sZv(DeclarationDescriptor descriptor) {
        return InlineClassesUtilsKt.isInlineClass(descriptor);
    }

    public static boolean ENgfi(CallableDescriptor descriptor) {
        return InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfInlineClass(descriptor);
    }

    public static boolean qSOem(KotlinType type) {
        return InlineClassesUtilsKt.isInlineClassType(type);
    }
}
