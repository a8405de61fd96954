/*
 * Checks that AnnotatedSimpleType reports the annotations it was given and keeps them when
 * replaceDelegate swaps in another type, whose constructor the result then takes.
 */
package types.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.junit.Test;

public class TypeModelTest {
    @Deprecated
    static class Tagged {
    }

    /**
     * Reaches the internal descriptor through the KClassImpl behind a Java class's Kotlin class.
     */
    private static ClassDescriptor descriptor(Class<?> type) {
        return ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }

    @Test
    public void annotatedTypeKeepsItsAnnotationsAcrossDelegates() {
        ClassDescriptor tagged = descriptor(Tagged.class);
        SimpleType plain = descriptor(String.class).getDefaultType();
        AnnotatedSimpleType annotated = new AnnotatedSimpleType(tagged.getDefaultType(), tagged.getAnnotations());
        assertSame(tagged.getAnnotations(), annotated.getAnnotations());
        DelegatingSimpleType swapped = annotated.replaceDelegate(plain);
        assertSame(tagged.getAnnotations(), swapped.getAnnotations());
        assertEquals(plain.getConstructor(), swapped.getConstructor());
        // ToStringFunction renders the type by its short name.
        assertEquals("String", ToStringFunction.instance.invoke(plain));
    }
}
