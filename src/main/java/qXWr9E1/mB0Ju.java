package qXWr9E1;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/** kotlin-reflect's DescriptorUtils under the name the files use: hands each call on. */
public final class mB0Ju {
    private mB0Ju() {}

    public static boolean gmct18(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isClassOrEnumClass(descriptor);
    }

    public static boolean H15A2WR(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isCompanionObject(descriptor);
    }

    // A class of the given kind (DescriptorUtils keeps this check private).
    public static boolean EVOZxTy8H(DeclarationDescriptor descriptor, ClassKind kind) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }

    public static boolean pwjISsD(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isAnnotationClass(descriptor);
    }
}
