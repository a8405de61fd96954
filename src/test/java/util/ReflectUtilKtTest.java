/*
 * Tests ReflectUtilKt helpers over kotlin-reflect descriptors and protobuf metadata, then its
 * byte, bitmap, view-tree, XML and text utilities. Descriptors come from live classes through the
 * same KClassImpl path as the other tests, and nested generic classes supply type parameters with
 * bounds. Most checks pair a success with the null or -1 a helper gives when nothing matches.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.collections.ArrayBackedList;
import coords.RawFrame;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import org.junit.Test;
import xml.Xml;
import view.ActorScope;
import view.View;

public class ReflectUtilKtTest {
    /**
     * A has one bound, Comparable. B has two, with Number first, which the erasure check relies
     * on.
     */
    static class Outer<A extends Comparable<A>, B extends Number & Comparable<B>> {
        static class Inner {
        }
    }

    @Deprecated
    static class Tagged {
    }

    private static ClassDescriptor descriptor(Class<?> type) {
        return ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }

    @Test
    public void descriptorLookupsAndTypeAlgebra() {
        List<KTypeParameter> parameters = JvmClassMappingKt.getKotlinClass(Outer.class).getTypeParameters();
        // Erasure takes the first upper bound: Comparable for A, Number for B.
        assertEquals(Comparable.class, JvmClassMappingKt.getJavaClass(ReflectUtilKt.getJvmErasure(parameters.get(0))));
        assertEquals(Number.class, JvmClassMappingKt.getJavaClass(ReflectUtilKt.getJvmErasure(parameters.get(1))));
        ClassDescriptor string = descriptor(String.class);
        ClassDescriptor entry = ReflectUtilKt.findClassByFqName(DescriptorUtilsKt.getModule(string),
                new FqName("kotlin.collections.Map.Entry"), NoLookupLocation.FROM_REFLECTION);
        assertEquals("Entry", entry.getName().asString());
        // Outer.Inner resolves to the test class rather than its direct container Outer.
        assertSame(descriptor(ReflectUtilKtTest.class), ReflectUtilKt.findEnclosingClass(descriptor(Outer.Inner.class)));
        ClassDescriptor intCompanion = descriptor(Integer.class).getCompanionObjectDescriptor();
        // Int's companion object is a mapped one; the Int class itself is not.
        assertTrue(MiscUtils.isMappedIntrinsicCompanionObject(CompanionObjectMapping.INSTANCE, intCompanion));
        assertFalse(MiscUtils.isMappedIntrinsicCompanionObject(CompanionObjectMapping.INSTANCE, descriptor(Integer.class)));
        SimpleType nullableString = string.getDefaultType().makeNullableAsSpecified(true);
        // false drops the nullable mark from String?.
        assertFalse(ReflectUtilKt.withNullabilityOf(nullableString, false).isMarkedNullable());
        SimpleType intType = descriptor(Integer.class).getDefaultType();
        SimpleType both = new IntersectionTypeConstructor(Arrays.asList(nullableString, intType)).createType();
        // Each supertype of the approximated String? & Int intersection is non-null. A type that
        // is not an intersection gives null.
        for (KotlinType supertype : ReflectUtilKt.approximateIntersection(both).getConstructor().getSupertypes()) {
            assertFalse(supertype.isMarkedNullable());
        }
        assertNull(ReflectUtilKt.approximateIntersection(intType));
        // UInt expands to the Int it wraps; a plain class stays itself.
        SimpleType uint = descriptor(kotlin.UInt.class).getDefaultType();
        assertEquals(intType, ReflectUtilKt.expandTypeRecursive(SimpleClassicTypeSystemContext.INSTANCE, uint, new HashSet<>()));
        assertSame(string.getDefaultType(), ReflectUtilKt.expandTypeRecursive(SimpleClassicTypeSystemContext.INSTANCE, string.getDefaultType(), new HashSet<>()));
        assertSame(DescriptorVisibilities.PUBLIC, ReflectUtilKt.toDescriptorVisibility(Visibilities.Public.INSTANCE));
        ReflectKotlinClassFinder finder = new ReflectKotlinClassFinder(getClass().getClassLoader());
        assertNotNull(ReflectUtilKt.findKotlinClass(finder, ClassId.topLevel(new FqName("app.collections.ArrayBackedList"))));
        // ArrayBackedList carries Kotlin class metadata and is found; this Java test class is not.
        assertNull(ReflectUtilKt.findKotlinClass(finder, ClassId.topLevel(new FqName("util.ReflectUtilKtTest"))));
        assertNotNull(ReflectUtilKt.findAnnotation(Tagged.class.getAnnotations(), new FqName("java.lang.Deprecated")));
        assertNull(ReflectUtilKt.findAnnotation(Tagged.class.getAnnotations(), new FqName("java.lang.Override")));
        // Tagged has only @Deprecated at run time, so one annotation converts.
        assertEquals(1, ReflectUtilKt.toAnnotationList(Tagged.class.getAnnotations()).size());
    }

    @Test
    public void protobufUtf8AndExtensions() {
        byte[] text = "aé€😀".getBytes(StandardCharsets.UTF_8);
        // The sample holds one-, two-, three- and four-byte sequences, and 0 means the whole range
        // is complete and valid.
        assertEquals(0, ReflectUtilKt.validateUtf8(text, 0, text.length));
        assertTrue(ReflectUtilKt.isValidUtf8(text, 0, text.length));
        // A cut sequence gives a resumable state; malformed bytes give -1.
        assertEquals(32226, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xE2, (byte) 0x82}, 0, 2));
        assertFalse(ReflectUtilKt.isValidUtf8(new byte[] {(byte) 0xE2, (byte) 0x82}, 0, 2));
        // A lone lead byte 0xC3 reports -61, the signed value of that byte.
        assertEquals(-61, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xC3}, 0, 1));
        // Each of these breaks a UTF-8 rule: an overlong two-byte form, a surrogate code point, a
        // value above U+10FFFF, and a byte that never starts a sequence.
        assertEquals(-1, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2));
        assertEquals(-1, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xED, (byte) 0xA0, (byte) 0x80}, 0, 3));
        assertEquals(-1, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, 0, 4));
        // Three bytes of a four-byte sequence give an incomplete state, neither valid nor
        // malformed.
        int cut = ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xF0, (byte) 0x9F, (byte) 0x98}, 0, 3);
        assertTrue(cut != 0 && cut != -1);
        assertEquals(-1, ReflectUtilKt.validateUtf8(new byte[] {(byte) 0xF5}, 0, 1));
        KPropertyImpl<?> capacity = MiscUtilsTest.member(ArrayBackedList.class, "capacity");
        ProtoBuf.Property proto = ((DeserializedPropertyDescriptor) capacity.getDescriptor()).getProto();
        // capacity's proto carries a JVM property signature with a getter. The empty default proto
        // has no such extension and gives null.
        JvmProtoBuf.JvmPropertySignature signature = ReflectUtilKt.getExtensionOrNull(proto, JvmProtoBuf.propertySignature);
        assertTrue(signature.hasGetter());
        assertNull(ReflectUtilKt.getExtensionOrNull(ProtoBuf.Property.getDefaultInstance(), JvmProtoBuf.propertySignature));
        ProtoBuf.Class classProto = ((DeserializedClassDescriptor) descriptor(ArrayBackedList.class)).getClassProto();
        // ArrayBackedList has no class-local variables, so index 0 of that repeated extension is
        // null.
        assertNull(ReflectUtilKt.getRepeatedElement(classProto, JvmProtoBuf.classLocalVariable, 0));
    }

    @Test
    public void bitmapsViewsAndXml() {
        RawFrame frame = new RawFrame(3, 3);
        for (int i = 0; i < 9; i++) frame.pixels[i] = i;
        // Rows 1 and 2 of the 3-wide frame, from column 1, are indices 4, 5 and 7, 8.
        assertArrayEquals(new int[] {4, 5, 7, 8}, ReflectUtilKt.copyRegion(frame, 1, 1, 2, 2).pixels);
        byte[] data = {10, 20, 30, 10, 20, 30, 10, 20, 30};
        byte[] buffer = data.clone();
        // The expected values end up in data. Every row is 10, 20, 30, and repeating the edge
        // value gives (10+10+20)/3 = 13.3 → 13, (10+20+30)/3 = 20, and (20+30+30)/3 = 26.7 → 26,
        // truncated.
        ReflectUtilKt.boxBlur(buffer, data, 3, 3, 1);
        assertArrayEquals(new byte[] {13, 20, 26, 13, 20, 26, 13, 20, 26}, data);
        // Sigma 1 comes down to box radii 0, 0 and 1, so one bright pixel spreads over 3 by 3.
        byte[] dot = new byte[25];
        dot[12] = (byte) 250;
        byte[] out = new byte[25];
        ReflectUtilKt.gaussianBlur(dot, out, 5, 5, 1);
        // 250 spread over nine pixels is 27.8, truncated to 27 at the centre and at its diagonal
        // neighbour (1, 1); the corner stays 0.
        assertEquals(Arrays.asList(27, 27, 0), Arrays.asList((int) out[12], (int) out[6], (int) out[0]));
        // Pre-order walk; a child removed by the callback ends its siblings' loop early.
        ActorScope root = new ActorScope();
        ActorScope branch = new ActorScope();
        View leaf = new View();
        View last = new View();
        root.addChild(branch);
        branch.addChild(leaf);
        root.addChild(last);
        List<View> seen = new ArrayList<>();
        ReflectUtilKt.forEachDescendant(root, view -> {
            seen.add(view);
            // Removing last from the root while leaf is visited keeps the walk from ever reaching
            // it.
            if (view == leaf) root.getChildren().remove(last);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(root, branch, leaf), seen);
        Xml xml = new Xml("root", new Xml("a", new Xml("item"), new Xml("x")), new Xml("b", new Xml("ITEM")));
        int count = 0;
        // The matches sit one level below the children passed in and differ in case, so the search
        // looks into descendants and ignores case.
        for (Xml found : ReflectUtilKt.filterByName(xml.children, "item")) count++;
        assertEquals(2, count);
    }

    @Test
    public void formattingAndDecoding() throws IOException {
        // 1.239 becomes 1.23, so extra digits are cut rather than rounded.
        assertEquals("1.23", ReflectUtilKt.formatDouble(1.239, 2, false));
        // Tiny and large values print as plain decimals, never in exponent form.
        assertEquals("0.00001", ReflectUtilKt.formatDouble(1.0E-5, 5, false));
        assertEquals("-0.00001", ReflectUtilKt.formatDouble(-1.0E-5, 5, false));
        assertEquals("12300000000", ReflectUtilKt.formatDouble(1.23E10, 0, false));
        // With true, trailing zeros of the fraction are trimmed, and a whole result loses its
        // point.
        assertEquals("2.5", ReflectUtilKt.formatDouble(2.5, 3, true));
        assertEquals("2", ReflectUtilKt.formatDouble(2.0, 2, true));
        assertEquals("NaN", ReflectUtilKt.formatDouble(Double.NaN, 2, false));
        assertArrayEquals(new byte[] {104, 105}, ReflectUtilKt.decodeBase64("aGk=", false, false, 3));
        // With the first flag true, the space and newline are skipped.
        assertArrayEquals(new byte[] {104, 105}, ReflectUtilKt.decodeBase64(" aG\nk=", true, false, 2));
        // With the second flag true, the URL-safe alphabet with - and _ is read, and no padding is
        // needed.
        assertArrayEquals(new byte[] {-5, -1}, ReflectUtilKt.decodeBase64("-_8", false, true, 0));
        assertEquals("3", ReflectUtilKt.doubleToString(3.0));
        // -1 read as unsigned 64 bits is 2^64 - 1.
        assertEquals("18446744073709551615", ReflectUtilKt.unsignedToString(-1L, 10));
        assertEquals("ff", ReflectUtilKt.unsignedToString(255L, 16));
        // The index is an array looked up by character: c is at position 2, and d, which is
        // absent, maps to -1.
        assertEquals(2, ReflectUtilKt.buildCharIndex("abc")['c']);
        assertEquals(-1, ReflectUtilKt.buildCharIndex("abc")['d']);
        IOException cause = new IOException("cause");
        Closeable failing = () -> {
            throw new IOException("close");
        };
        // A failure on close is attached to the given cause as a suppressed exception instead of
        // being thrown.
        ReflectUtilKt.closeWithCause(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
    }
}
