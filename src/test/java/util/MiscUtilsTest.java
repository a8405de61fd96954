/*
 * Exercises MiscUtils helpers against live kotlin-reflect objects and plain inputs. The member and
 * descriptor helpers pull a KCallable or ClassDescriptor out of real classes. These then feed the
 * property-caller factory, inline-class boxing, parameter copying and lookup recording. The
 * remaining tests call bit, angle, number-formatting, bounds and slicing helpers with worked
 * values.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.collections.ArrayBackedList;
import app.context.ThreadState;
import coords.RawFrame;
import geometry.DoubleRect;
import image.coords.Result;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.UIntRange;
import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.calls.InlineClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.junit.Test;

public class MiscUtilsTest {
    /**
     * Returns the first member with that name, cast unchecked to whatever type the caller assigns
     * it to. A missing name fails the test with an AssertionError carrying the name.
     */
    static <T extends KCallable<?>> T member(Class<?> type, String name) {
        for (KCallable<?> c : JvmClassMappingKt.getKotlinClass(type).getMembers()) {
            if (c.getName().equals(name)) return (T) c;
        }
        throw new AssertionError(name);
    }

    @Test
    public void propertyCallersGetAndSet() {
        ArrayBackedList<Object> list = new ArrayBackedList<>(new Object[4], 0, 4);
        KMutableProperty1Impl<?, ?> capacity = member(ArrayBackedList.class, "capacity");
        // A property with getter and setter methods gets a method caller that takes the receiver
        // as its first argument. So the getter call passes the list, and the setter call passes
        // the list and the new value.
        Caller<?> getter = MiscUtils.createPropertyAccessor(capacity.getGetter(), true);
        assertTrue(getter instanceof CallerImpl.Method.Instance);
        assertEquals(4, getter.call(new Object[] {list}));
        MiscUtils.createPropertyAccessor(capacity.getSetter(), false).call(new Object[] {list, 9});
        assertEquals(9, list.getCapacity());
        // A bound reference carries its receiver.
        KMutableProperty0Impl<?> bound = (KMutableProperty0Impl<?>) Reflection.mutableProperty0(
                new MutablePropertyReference0Impl(list, ArrayBackedList.class, "capacity", "getCapacity()I", 0));
        // The bound getter already holds the list, so it is called with no arguments.
        Caller<?> boundGetter = MiscUtils.createPropertyAccessor(bound.getGetter(), true);
        assertTrue(boundGetter instanceof CallerImpl.Method.BoundInstance);
        assertEquals(9, boundGetter.call(new Object[0]));
        assertSame(list, MiscUtils.getReceiverObject(bound.getGetter()));
        // A @JvmField property has no accessor methods, so its field is used.
        KMutableProperty1Impl<?, ?> index = member(ThreadState.class, "index");
        // ThreadState's index is written through the setter caller first, so the field getter has
        // a known 3 to read.
        ThreadState state = new ThreadState(EmptyCoroutineContext.INSTANCE, 1);
        MiscUtils.createPropertyAccessor(index.getSetter(), false).call(new Object[] {state, 3});
        Caller<?> field = MiscUtils.createPropertyAccessor(index.getGetter(), true);
        assertTrue(field instanceof CallerImpl.FieldGetter.Instance);
        assertEquals(3, field.call(new Object[] {state}));
        assertTrue(MiscUtils.isNotNullProperty(index.getGetter()));
    }

    @Test
    public void inlineClassValuesAreBoxedAndUnboxed() {
        KProperty1Impl<?, ?> first = member(UIntRange.class, "first");
        Caller<?> caller = MiscUtils.createPropertyAccessor(first.getGetter(), true);
        assertTrue(caller instanceof InlineClassAwareCaller);
        // The empty UIntRange starts at the largest UInt. The caller boxes that into a UInt, whose
        // text is the unsigned 4294967295.
        Object boxed = caller.call(new Object[] {UIntRange.Companion.getEMPTY()});
        assertEquals("4294967295", boxed.toString());
        KFunctionImpl toLong = member(kotlin.UInt.class, "toLong");
        // Unboxing returns the raw Int held inside, whose bits read as -1.
        assertEquals(-1, ReflectUtilKt.unboxInlineValue(boxed, toLong.getDescriptor()));
    }

    static class Base {
    }

    static class Sub extends Base {
    }

    @Test
    public void descriptorCopiesLookupsAndJavaScopes() {
        KFunctionImpl set = member(ArrayBackedList.class, "set");
        FunctionDescriptor function = (FunctionDescriptor) set.getDescriptor();
        SimpleType text = descriptor(String.class).getDefaultType();
        // Only one new type is given, so only the first of set's parameters is copied, keeping its
        // name index and taking String as its type.
        List<ValueParameterDescriptor> copies = MiscUtils.copyValueParameters(Arrays.asList(text), function.getValueParameters(), function);
        assertEquals(1, copies.size());
        assertEquals("index", copies.get(0).getName().asString());
        assertSame(text, copies.get(0).getType());
        List<String> records = new ArrayList<>();
        boolean[] wantsPosition = {true};
        LookupTracker tracker = new LookupTracker() {
            // This is read on every record, so flipping wantsPosition between calls changes
            // whether the real position is passed.
            public boolean getRequiresPosition() {
                return wantsPosition[0];
            }

            public void record(String file, Position position, String scope, ScopeKind kind, String name) {
                records.add(file + " " + position + " " + scope + " " + kind + " " + name);
            }
        };
        LookupLocation location = () -> new LocationInfo() {
            public String getFilePath() {
                return "F.kt";
            }

            public Position getPosition() {
                return new Position(3, 4);
            }
        };
        ClassDescriptor string = descriptor(String.class);
        MiscUtils.recordClassifierLookup(tracker, location, string, Name.identifier("length"));
        wantsPosition[0] = false;
        // With no position required, the package lookup is recorded with line and column -1.
        MiscUtils.recordPackageLookup(tracker, location, (PackageFragmentDescriptor) string.getContainingDeclaration(), Name.identifier("String"));
        // Neither the reflection location nor the do-nothing tracker adds a record, so the list
        // holds just the two entries.
        MiscUtils.recordClassifierLookup(tracker, NoLookupLocation.FROM_REFLECTION, string, Name.identifier("none"));
        MiscUtils.recordClassifierLookup(LookupTracker.DO_NOTHING.INSTANCE, location, string, Name.identifier("none"));
        assertEquals(Arrays.asList("F.kt Position(line=3, column=4) kotlin.String CLASSIFIER length",
                "F.kt Position(line=-1, column=-1) kotlin PACKAGE String"), records);
        // Sub's parent Base is a Java class and yields a static scope; String has none.
        assertNotNull(MiscUtils.getParentJavaStaticClassScope(descriptor(Sub.class)));
        assertNull(MiscUtils.getParentJavaStaticClassScope(string));
    }

    static ClassDescriptor descriptor(Class<?> type) {
        return ((KClassImpl<?>) JvmClassMappingKt.getKotlinClass(type)).getDescriptor();
    }

    @Test
    public void boundsAndSlices() {
        DoubleRect bounds = MiscUtils.computeBounds(0, 0, 10, 10, 2, 3, 20, 5, false);
        // The end x of 20 is clamped to the 10-wide box, so the width is 10 - 2 = 8 and the height
        // 5 - 3 = 2.
        assertEquals(new DoubleRect(2, 3, 8, 2), bounds);
        // An end before the start is clamped to the start, unless it may reach back to the edge.
        assertEquals(new DoubleRect(5, 5, 0, 0), MiscUtils.computeBounds(0, 0, 10, 10, 5, 5, 2, 2, false));
        // With true, the end (2, 2) is kept, giving a size of 2 - 5 = -3 on each axis.
        assertEquals(new DoubleRect(5, 5, -3, -3), MiscUtils.computeBounds(0, 0, 10, 10, 5, 5, 2, 2, true));
        RawFrame frame = new RawFrame(4, 4);
        for (int i = 0; i < 16; i++) frame.pixels[i] = i;
        // The slice keeps left 1, top 2, width 2 and height 1 from the rectangle, along with its
        // name.
        Result<?> slice = MiscUtils.createSlice(frame, new DoubleRect(1, 2, 2, 1), "part", 0);
        assertEquals(Arrays.asList(1, 2, 2, 1, "part"), Arrays.asList(slice.left, slice.top, slice.width, slice.height, slice.name));
        // A null rectangle covers the whole 4 by 4 frame. With 3 as the last argument, the name
        // comes back null.
        Result<?> whole = MiscUtils.createSlice(frame, null, "dropped", 3);
        assertEquals(Arrays.asList(0, 0, 4, 4, null), Arrays.asList(whole.left, whole.top, whole.width, whole.height, whole.name));
        RawFrame part = (RawFrame) MiscUtils.extractSlice(slice);
        // Row 2 of the 4-wide frame starts at index 8, so columns 1 and 2 hold 9 and 10.
        assertArrayEquals(new int[] {9, 10}, part.pixels);
    }

    @Test
    public void bitsAnglesAndText() throws Exception {
        // 0xF has the top of its four bits set, so it extends to -1; 0x7 does not.
        assertEquals(-1, MiscUtils.signExtendBits(0xF, 4));
        assertEquals(7, MiscUtils.signExtendBits(0x7, 4));
        // The five bits above bit 3 hold 16, and 16 × 255 / 31 ≈ 131.6 gives the expected 131, so
        // the field is stretched to an 8-bit range.
        assertEquals(131, MiscUtils.extractBitsScaled(16 << 3, 3, 5));
        // Only the low four bits of 0x10 are written, and they are 0, so bits 4 to 7 of 0xFF are
        // cleared.
        assertEquals(0x0F, MiscUtils.insertBits(0xFF, 0x10, 4, 4));
        assertEquals(Math.PI, MiscUtils.toRadians(180), 1e-12);
        // A point straight below in y gives -π/2, which is expected wrapped into 3π/2.
        assertEquals(3 * Math.PI / 2, MiscUtils.angleOf(0, 0, 0, -1), 1e-12);
        assertEquals(3.0, MiscUtils.log2(8.0), 1e-12);
        // A difference of 1e-8 from a whole number is dropped, and whole numbers print without a
        // fraction.
        assertEquals("3", MiscUtils.doubleToString(3.00000001));
        assertEquals("3.5", MiscUtils.doubleToString(3.5));
        assertEquals("2", MiscUtils.floatToString(2f));
        assertEquals("2.5", MiscUtils.floatToString(2.5f));
        // This gives eight upper-case digits after 0x, while appendHexByte below writes two
        // lower-case ones.
        assertEquals("0x000000FF", MiscUtils.formatHexWithPrefix(255));
        StringBuilder hex = new StringBuilder();
        MiscUtils.appendHexByte(hex, 171);
        assertEquals("ab", hex.toString());
        assertEquals("text", MiscUtils.readFully(new StringReader("text")));
        // null sorts before any value.
        assertEquals(-1, MiscUtils.compareNullable(null, 1));
        assertEquals(1, MiscUtils.compareNullable(2, 1));
        assertFalse(MiscUtils.isFlexible(TypeComponentPosition.INFLEXIBLE));
        List<Integer> three = Arrays.asList(1, 2, 3);
        // A Collection comes back as the same object; a bare Iterable is copied into a List.
        Collection<Integer> kept = MiscUtils.toSafeCollection(three, three);
        assertSame(three, kept);
        assertTrue(MiscUtils.toSafeCollection(new HashSet<>(three)::iterator, three) instanceof List);
        // An ordinary exception returns quietly; a StackOverflowError is thrown again.
        MiscUtils.rethrowFatalError(new RuntimeException());
        try {
            MiscUtils.rethrowFatalError(new StackOverflowError());
            fail();
        } catch (StackOverflowError expected) {
        }
    }
}
