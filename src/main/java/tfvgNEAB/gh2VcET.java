package tfvgNEAB;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's descriptor helpers under the name the files use: hands each call on. */
public final class gh2VcET {
    private gh2VcET() {}

    public static ModuleDescriptor o5qiH1K4k(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getModule(descriptor);
    }
}
