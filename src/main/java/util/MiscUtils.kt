/*
 * Collects stateless static helpers in one object: rectangle and angle maths, number-to-text
 * formatting, bit-field packing, hex output, GLSL generation, Kotlin reflection caller
 * construction, and recording of package and classifier lookups. The helpers share no state. The
 * reflection path starts at createPropertyAccessor, which picks a method, an inline-class unbox
 * method or a field. It hands fields to createFieldAccessor and uses getReceiverObject and
 * isNotNullProperty to build bound and setter callers. The bit helpers all build on lowBitsMask,
 * so its edge cases carry into extractBits, extractBitsScaled and insertBits.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE",
    "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE"
)

package util

import shader.Shader
import coords.Frame
import errors.ShaderException
import geometry.DoubleRect
import image.coords.Extent
import image.coords.Result
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.collections.CollectionSystemProperties
import kotlin.math.ln
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlinx.coroutines.delay
import shader.glsl.GlslConfig

object MiscUtils {
    @JvmStatic
    fun computeBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        startX: Int,
        startY: Int,
        endX: Int,
        endY: Int,
        fromEdge: Boolean = false
    ): DoubleRect {
        // Start and end offsets are relative to left and top, so they are shifted into absolute
        // coordinates before being passed to clampCoordinate with the edges as the other bounds.
        val rawStartX = left + startX
        val clampedStartX = NumberUtils.clampCoordinate(rawStartX, left, right)
        val rawStartY = top + startY
        val clampedStartY = NumberUtils.clampCoordinate(rawStartY, top, bottom)
        // The end is clamped against the start unless it may reach back to the edge.
        val clampedEndX = NumberUtils.clampCoordinate(left + endX, if (!fromEdge) rawStartX else left, right)
        val clampedEndY = NumberUtils.clampCoordinate(top + endY, if (fromEdge) top else rawStartY, bottom)
        // Width and height come from the difference of the clamped ends. For example, left 10,
        // startX 5 and endX 50 give a start of 15 and, if neither value is moved by
        // clampCoordinate, an end of 60 and a width of 45.
        return DoubleRect(clampedStartX, clampedStartY, clampedEndX - clampedStartX, clampedEndY - clampedStartY)
    }

    @JvmStatic
    fun doubleToString(value: Double): String {
        // Integral values within 1e-7 print without a fraction: 3.00000001 truncates to 3 with a
        // gap of 1e-8 and prints "3", while 2.5 prints "2.5". NaN truncates to 0, the comparison
        // with NaN is false, and the result is "NaN".
        val truncated: Long = value.toLong()
        return if (Math.abs(truncated - value) <= 1.0E-7) truncated.toString() else value.toString()
    }

    @JvmStatic
    fun copyValueParameters(
        newValueParameterTypes: Collection<KotlinType>,
        oldValueParameters: Collection<ValueParameterDescriptor>,
        newOwner: CallableDescriptor
    ): List<ValueParameterDescriptor> {
        newValueParameterTypes.size
        oldValueParameters.size
        // zip pairs new types with old parameters by position and stops at the shorter collection,
        // so extra entries on either side are silently dropped.
        return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
            val index = oldParameter.index
            val annotations = oldParameter.annotations
            val name = oldParameter.name
            val declaresDefaultValue = oldParameter.declaresDefaultValue()
            val isCrossinline = oldParameter.isCrossinline
            val isNoinline = oldParameter.isNoinline
            // A vararg element type is only rebuilt when the old parameter had one, and it is
            // taken from the array element type of the new type through the built-ins of the new
            // owner's module.
            val varargElementType = if (oldParameter.varargElementType != null) {
                DescriptorUtilsKt
                    .getModule(newOwner)
                    .builtIns
                    .getArrayElementType(newType)
            } else null
            val source = oldParameter.source
            // The second argument is null, so the copies carry no link to an original parameter
            // descriptor. Index, name, annotations, flags and source are taken from the old
            // parameter unchanged.
            ValueParameterDescriptorImpl(
                newOwner,
                null,
                index,
                annotations,
                name,
                newType,
                declaresDefaultValue,
                isCrossinline,
                isNoinline,
                varargElementType,
                source
            )
        }
    }

    @JvmStatic
    fun <T> toSafeCollection(elements: Iterable<T>, source: Iterable<T>): Collection<T> {
        // Sets are returned as they are through the final line.
        if (elements !is Set<*>) {
            if (elements !is Collection<*>) {
                // A bare Iterable is always materialised, as a list or as a hash set depending on
                // the stdlib flag.
                return if (!CollectionSystemProperties.brittleContainsOptimizationEnabled) elements.toList() else elements.toHashSet()
            }
            // A collection is returned unchanged when source is a collection with fewer than two
            // elements. Otherwise it becomes a hash set only when the flag is on, it has more than
            // two elements and it is an ArrayList.
            if (source !is Collection<*> || (source as Collection<T>).size >= 2) {
                val collection = elements as Collection<T>
                return if (CollectionSystemProperties.brittleContainsOptimizationEnabled && collection.size > 2 && collection is ArrayList<*>) elements.toHashSet() else collection
            }
        }
        return elements as Collection<T>
    }

    @JvmStatic
    fun generateGlsl(spec: Shader, mode: GlslConfig): String {
        // A new generator is created per call from the shader's type and the mode, and only the
        // source text of the generated result is returned.
        return shader.glsl.GlslGenerator(spec.type, mode).generate(spec.body, spec.functions).source
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFully(reader: Reader): String {
        // Reads in 8192-char chunks until read returns a negative count at end of stream. The
        // reader is neither closed here, and any IOException from it propagates to the caller.
        val writer = StringWriter()
        val buffer = CharArray(8192)
        while (true) {
            val count: Int = reader.read(buffer)
            if (count < 0) {
                return writer.toString()
            }
            writer.write(buffer, 0, count)
        }
    }

    @JvmStatic
    fun invalidOperation(): Nothing {
        // The Nothing return type lets callers use this call as an expression in any branch.
        throw ShaderException("Invalid Operation")
    }

    @JvmStatic
    fun getParentJavaStaticClassScope(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
        // Follows the first supertype that is a class until one has a matching source.
        var superClass: ClassDescriptor? = null
        // Any and nullable Any are skipped, interface supertypes are passed over, and the first
        // class or enum class found is taken as the superclass.
        for (supertype in classDescriptor.defaultType.constructor.supertypes) {
            if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                continue
            } else {
                val classifier = supertype.constructor.declarationDescriptor
                if (DescriptorUtils.isClassOrEnumClass(classifier)) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
        }
        // A class whose supertypes hold no class or enum class ends the search with null.
        if (superClass == null) {
            return null
        }
        val source: MemberScope = superClass.staticScope
        val result = source as? LazyJavaStaticClassScope
        // When the superclass's static scope is not a LazyJavaStaticClassScope, the search repeats
        // on that superclass, walking up the hierarchy until a matching scope or a class without a
        // class supertype is found.
        return result ?: getParentJavaStaticClassScope(superClass)
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun createFieldAccessor(accessor: KPropertyImpl.Accessor<*, *>, isGetter: Boolean, field: Field): CallerImpl<Field> {
        val treatAsInstance: Boolean
        val descriptor: PropertyDescriptor = accessor.property.descriptor
        val owner = descriptor.containingDeclaration
        // An owner that passes the check is treated as an instance owner only when its own owner
        // is neither an interface nor matches isAnnotationClass, and the descriptor is not the excluded
        // kind.
        treatAsInstance = if (DescriptorUtils.isCompanionObject(owner)) {
            // Precisely, a companion field counts as an instance field when the outer declaration
            // is neither an interface nor an annotation class, or when it is a deserialized
            // property whose proto marks it as moved from an interface companion. Any
            // non-companion owner yields false here.
            val outerOwner = owner.containingDeclaration
            !((DescriptorUtils.isInterface(outerOwner) || DescriptorUtils.isAnnotationClass(outerOwner)) &&
                    !(descriptor is DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(descriptor.proto)))
        } else {
            false
        }
        // Non-static fields, or companion fields treated as instance fields, get instance callers.
        // Bound variants capture the receiver from getReceiverObject, while setters also get the
        // not-null flag from isNotNullProperty.
        return if (treatAsInstance || !Modifier.isStatic(field.modifiers)) {
            if (isGetter) {
                if (accessor.isBound) {
                    CallerImpl.FieldGetter.BoundInstance(field, getReceiverObject(accessor))
                } else {
                    CallerImpl.FieldGetter.Instance(field)
                }
            } else {
                if (accessor.isBound) {
                    CallerImpl.FieldSetter.BoundInstance(field, isNotNullProperty(accessor), getReceiverObject(accessor))
                } else {
                    CallerImpl.FieldSetter.Instance(field, isNotNullProperty(accessor))
                }
            }
        } else if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
            if (isGetter) {
                if (accessor.isBound) {
                    CallerImpl.FieldGetter.BoundJvmStaticInObject(field)
                } else {
                    CallerImpl.FieldGetter.JvmStaticInObject(field)
                }
            } else {
                if (accessor.isBound) {
                    CallerImpl.FieldSetter.BoundJvmStaticInObject(field, isNotNullProperty(accessor))
                } else {
                    CallerImpl.FieldSetter.JvmStaticInObject(field, isNotNullProperty(accessor))
                }
            }
        } else {
            // The remaining static fields use plain Static callers, which are bound and unbound
            // alike.
            if (isGetter) {
                CallerImpl.FieldGetter.Static(field)
            } else {
                CallerImpl.FieldSetter.Static(field, isNotNullProperty(accessor))
            }
        }
    }

    @JvmStatic
    inline fun createSlice(
        source: Frame,
        bounds: DoubleRect?,
        label: String?,
        defaultsMask: Int
    ): Result<*> {
        // When the mask's value-1 bit is set, the bounds cover the whole bitmap; otherwise the
        // given bounds are kept.
        val resolvedBounds = if ((defaultsMask and 1) != 0) DoubleRect(0.0, 0.0, source.width.toDouble(), source.height.toDouble()) else bounds
        // When the mask's value-2 bit is set, the given label is dropped and null is used.
        val resolvedLabel = if ((defaultsMask and 2) != 0) null else label
        // The source frame is passed through as it is; only the bounds and the label depend on the
        // mask.
        return Result(source, resolvedBounds, resolvedLabel)
    }

    @JvmStatic
    fun isMappedIntrinsicCompanionObject(registry: CompanionObjectMapping, classDescriptor: ClassDescriptor): Boolean {
        // Both conditions must hold: the class is a companion object, and the class id of its
        // outer class is among the registry's ids. A descriptor without a class id yields a null
        // outer id.
        return DescriptorUtils.isCompanionObject(classDescriptor) &&
                registry.classIds.contains(DescriptorUtilsKt.getClassId(classDescriptor)?.outerClassId)
    }

    @JvmStatic
    fun recordPackageLookup(
        lookupTracker: LookupTracker,
        location: LookupLocation,
        scopeOwner: PackageFragmentDescriptor,
        name: Name
    ) {
        // Both names are turned into strings before the tracker checks, so this work is done even
        // when nothing is recorded.
        val scopeFqName = scopeOwner.fqName.asString()
        val nameString = name.asString()
        // Nothing is recorded for the do-nothing tracker or when the location has no location
        // info.
        if (lookupTracker != LookupTracker.DO_NOTHING.INSTANCE) {
            val locationInfo = location.location
            if (locationInfo != null) {
                // A tracker that does not require positions receives the placeholder Position(-1,
                // -1) instead of the real position.
                val position = if (lookupTracker.requiresPosition) locationInfo.position else Position(-1, -1)
                lookupTracker.record(locationInfo.filePath, position, scopeFqName, ScopeKind.PACKAGE, nameString)
            }
        }
    }

    @JvmStatic
    fun createPropertyAccessor(accessor: KPropertyImpl.Accessor<*, *>, isGetter: Boolean): Caller<*> {
        val caller: Caller<*>
        // Local properties match a dedicated signature and get ThrowingCaller, which skips all
        // lookup and is not wrapped with the descriptor below.
        if (KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE.matches(accessor.property.signature)) {
            caller = ThrowingCaller
        } else {
            val signature: JvmPropertySignature = RuntimeTypeMapper.mapPropertySignature(accessor.property.descriptor)
            val innerCaller: Caller<*>
            if (signature is JvmPropertySignature.KotlinProperty) {
                val jvmSignature = signature.signature
                // The getter or setter signature is only used when the proto declares one;
                // otherwise the method stays null and the code falls back to an inline-class unbox
                // method or a backing field.
                val methodSignature: JvmProtoBuf.JvmMethodSignature? =
                    if (isGetter) {
                        if (jvmSignature.hasGetter()) jvmSignature.getter else null
                    } else if (jvmSignature.hasSetter()) jvmSignature.setter else null
                val method: Method? =
                    methodSignature?.let {
                        // The name and descriptor are stored as indexes, so they are resolved to
                        // strings through the signature's name resolver before the container is
                        // searched.
                        accessor.property.container.findMethodBySignature(
                            signature.nameResolver.getString(it.name),
                            signature.nameResolver.getString(it.desc)
                        )
                    }
                if (method != null) {
                    innerCaller =
                        if (Modifier.isStatic(method.modifiers)) {
                            if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                                if (accessor.isBound) {
                                    CallerImpl.Method.BoundJvmStaticInObject(method)
                                } else {
                                    CallerImpl.Method.JvmStaticInObject(method)
                                }
                            } else {
                                if (accessor.isBound) {
                                    CallerImpl.Method.BoundStatic(method, getReceiverObject(accessor))
                                } else {
                                    CallerImpl.Method.Static(method)
                                }
                            }
                        } else {
                            if (accessor.isBound) {
                                CallerImpl.Method.BoundInstance(method, getReceiverObject(accessor))
                            } else {
                                CallerImpl.Method.Instance(method)
                            }
                        }
                } else {
                    // The unbox path is taken only for the underlying property of an inline class
                    // that also has internal visibility, since such a property is read through the
                    // class's unbox method.
                    if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(accessor.property.descriptor) &&
                        accessor.property.descriptor.visibility == DescriptorVisibilities.INTERNAL
                    ) {
                        val inlineClass = ReflectUtilKt.getJavaClass(accessor.property.descriptor.containingDeclaration)
                            ?: throw KotlinReflectionInternalError(
                                "Underlying property of inline class " + accessor.property + " should have a field"
                            )
                        val unboxMethod = ReflectUtilKt.getUnboxMethod(inlineClass, accessor.property.descriptor)
                        innerCaller = if (accessor.isBound) {
                            InternalUnderlyingValOfInlineClass.Bound(unboxMethod, getReceiverObject(accessor))
                        } else {
                            InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)
                        }
                    } else {
                        // With no accessor method, the Java backing field is required; its absence
                        // throws, and otherwise field caller selection is left to
                        // createFieldAccessor.
                        val field = accessor.property.javaField
                            ?: throw KotlinReflectionInternalError(
                                "No accessors or field is found for property " + accessor.property
                            )
                        innerCaller = createFieldAccessor(accessor, isGetter, field)
                    }
                }
            } else {
                if (signature is JvmPropertySignature.JavaField) {
                    val field = signature.field
                    innerCaller = createFieldAccessor(accessor, isGetter, field)
                } else {
                    if (signature is JvmPropertySignature.JavaMethodProperty) {
                        // Java method properties always get instance callers. A missing setter
                        // throws, while the getter is always present in the signature.
                        val method: Method = if (isGetter) {
                            signature.getterMethod
                        } else {
                            signature.setterMethod
                                ?: throw KotlinReflectionInternalError(
                                    "No source found for setter of Java method property: " + signature.getterMethod
                                )
                        }
                        innerCaller = if (accessor.isBound) {
                            CallerImpl.Method.BoundInstance(method, getReceiverObject(accessor))
                        } else {
                            CallerImpl.Method.Instance(method)
                        }
                    } else if (signature is JvmPropertySignature.MappedKotlinProperty) {
                        val accessorSignature: JvmFunctionSignature.KotlinFunction = if (isGetter) {
                            signature.getterSignature
                        } else {
                            signature.setterSignature
                                ?: throw KotlinReflectionInternalError("No setter found for property " + accessor.property)
                        }
                        val container: KDeclarationContainerImpl = accessor.property.container
                        val method = container.findMethodBySignature(accessorSignature.methodName, accessorSignature.methodDesc)
                            ?: throw KotlinReflectionInternalError("No accessor found for property " + accessor.property)
                        Modifier.isStatic(method.modifiers)
                        // This caller is returned as is, without the final wrapping below.
                        return if (accessor.isBound) {
                            CallerImpl.Method.BoundInstance(method, getReceiverObject(accessor))
                        } else {
                            CallerImpl.Method.Instance(method)
                        }
                    } else {
                        // Any other signature kind throws, so every path either returns a caller
                        // or fails.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Each inner caller except the mapped-property and local-property ones is wrapped with
            // the accessor's descriptor, passing false as the flag.
            caller = ReflectUtilKt.wrapWithDescriptor(innerCaller, accessor.descriptor, false)
        }
        return caller
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun extractBitsScaled(value: Int, shift: Int, bitCount: Int): Int {
        // Rescales a field to the 0..255 range with integer division: shift 11 and 5 bits give a
        // field of 0..31, so 31 maps to 255 and 16 maps to 4080 / 31 = 131.
        return extractBits(value, shift, bitCount) * 255 / lowBitsMask(bitCount)
    }

    @JvmStatic
    inline fun extractSlice(extent: Extent): Frame {
        // The extent's bitmap and its left, top, width and height are passed in that order, so the
        // returned frame covers only that region.
        return ReflectUtilKt.copyRegion(extent.bmp, extent.left, extent.top, extent.width, extent.height)
    }

    @JvmStatic
    fun appendHexByte(appendable: Appendable, byteValue: Int) {
        // Only bits 4 to 7 and 0 to 3 are used, so higher bits of the int are ignored. Nibbles 10
        // to 15 are written as lowercase 'a' to 'f' from char code 97, and the rest as '0' to '9'
        // from char code 48. For example, 200 gives "c8".
        var high = (byteValue ushr 4) and 15
        high = if (high >= 10) high - 10 + 97 else high + 48
        appendable.append(high.toChar())
        var low = (byteValue ushr 0) and 15
        low = if (low >= 10) low - 10 + 97 else low + 48
        appendable.append(low.toChar())
    }

    @JvmStatic
    fun getReceiverObject(accessor: KPropertyImpl.Accessor<*, *>): Any? {
        val property: KPropertyImpl<*> = accessor.property
        // The bound receiver comes already unboxed to the type the descriptor expects.
        return property.boundReceiver
    }

    @JvmStatic
    fun angleOf(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        // atan2 yields a value in -π..π, and negative values are moved up by 2π so the result lies
        // in 0..2π. For example, (0,0) to (0,-1) gives -π/2, which becomes 3π/2. A result of -0.0
        // is not below 0.0 and is returned as -0.0.
        val angle = Math.atan2(y2 - y1, x2 - x1)
        return if (angle < 0.0) angle + 6.283185307179586 else angle
    }

    @JvmStatic
    fun floatToString(value: Float): String {
        val truncated: Long = value.toLong()
        // Whether the integer text or Float.toString is used depends only on
        // NumberUtils.isIntegral for the truncated value and the original value.
        return if (NumberUtils.isIntegral(truncated, value)) truncated.toString() else value.toString()
    }

    /**
     * Follows Math.log, so 0.0 gives negative infinity and a negative input gives NaN.
     */
    @JvmStatic
    fun log2(value: Double): Double {
        // Dividing by ln 2 gives the base-2 logarithm, so 8.0 gives 3.0.
        return Math.log(value) / ln(2.0)
    }

    @JvmStatic
    inline fun formatHexWithPrefix(value: Int): String {
        // Always eight uppercase digits after the prefix, so 255 gives "0x000000FF".
        return "0x" + toHexDigits(value)
    }

    @JvmStatic
    fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
        // Identical references, including two nulls, are equal. A single null sorts before any
        // value.
        if (first === second) return 0
        if (first == null) return -1
        if (second == null) return 1
        // The unchecked cast means values of mismatched types fail inside compareTo with a
        // ClassCastException rather than here.
        @Suppress("UNCHECKED_CAST")
        return (first as Comparable<Any>).compareTo(second)
    }

    @JvmStatic
    inline fun signExtendBits(value: Int, bitCount: Int): Int {
        // Moves the field's top bit into bit 31, and the arithmetic right shift copies it back
        // down: 15 with 4 bits gives -1 and 7 gives 7. For bitCount 32 or 0 the shift distance is
        // 0 modulo 32, so the value comes back unchanged.
        return (value shl (32 - bitCount)) shr (32 - bitCount)
    }

    @JvmStatic
    fun isFlexible(flexibility: TypeComponentPosition): Boolean {
        // Every position except INFLEXIBLE counts as flexible.
        return flexibility != TypeComponentPosition.INFLEXIBLE
    }

    @JvmStatic
    inline fun extractBits(value: Int, shift: Int, bitCount: Int): Int {
        // The unsigned shift keeps the sign bit from leaking into the field: 0xABCD with shift 4
        // and 8 bits gives 0xBC.
        return (value ushr shift) and lowBitsMask(bitCount)
    }

    @JvmStatic
    fun rethrowFatalError(e: Throwable) {
        // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown. Every other
        // throwable returns normally, leaving the caller to handle it.
        if (e is VirtualMachineError) {
            throw e
        } else if (e is ThreadDeath) {
            throw e
        } else if (e is LinkageError) {
            throw e
        }
    }

    @JvmStatic
    fun isNotNullProperty(accessor: KPropertyImpl.Accessor<*, *>): Boolean {
        // Feeds the not-null flag that every setter caller in this object receives.
        return !TypeUtils.isNullableType(
            accessor.property.descriptor.type
        )
    }

    @JvmStatic
    fun toHexDigits(value: Int): String {
        val builder = StringBuilder(8)
        // Walks the nibbles from most significant to least, always producing eight uppercase
        // digits, so -1 gives "FFFFFFFF" and 10 gives "0000000A".
        for (index in 0..7) {
            var digit = (value ushr ((7 - index) * 4)) and 15
            digit = if (digit < 10) digit + 48 else digit - 10 + 65
            builder.append(digit.toChar())
        }
        return builder.toString()
    }

    @JvmStatic
    fun toRadians(degrees: Int): Double {
        // The factor is π/180, so 180 degrees gives π.
        return degrees * 0.017453292519943295
    }

    @JvmStatic
    fun recordClassifierLookup(
        lookupTracker: LookupTracker,
        location: LookupLocation,
        scopeOwner: ClassDescriptor,
        name: Name
    ) {
        // Unlike recordPackageLookup, this returns before any names are computed when there is
        // nothing to record.
        if (lookupTracker == LookupTracker.DO_NOTHING.INSTANCE) return
        val locationInfo = location.location ?: return
        val position = if (lookupTracker.requiresPosition) locationInfo.position else Position(-1, -1)
        val filePath = locationInfo.filePath
        // The scope is named by the class's fully qualified name and recorded with the classifier
        // scope kind.
        val scopeFqName = DescriptorUtils.getFqName(scopeOwner).asString()
        val scopeKind = ScopeKind.CLASSIFIER
        val nameString = name.asString()
        lookupTracker.record(filePath, position, scopeFqName, scopeKind, nameString)
    }

    @JvmStatic
    suspend fun delayFor(duration: Double) {
        // The fraction is truncated before delay, so 1.9 waits 1 ms. NaN becomes 0, and delay
        // returns at once for non-positive values.
        delay(duration.toLong())
    }

    @JvmStatic
    inline fun lowBitsMask(bitCount: Int): Int {
        // bitCount 5 gives 31, and 31 wraps through overflow to 0x7FFFFFFF. bitCount 32 shifts by
        // 0 modulo 32 and gives 0, which carries into the other bit helpers.
        return (1 shl bitCount) - 1
    }

    @JvmStatic
    inline fun unsupportedOperation(): Nothing {
        // Declared Nothing, so the call can end any branch of an expression.
        throw UnsupportedOperationException("unsupported")
    }

    @JvmStatic
    inline fun insertBits(target: Int, bits: Int, shift: Int, bitCount: Int): Int {
        // Clears the target field and then ORs in the masked bits, so bits above bitCount are
        // dropped. For example, target 0xFF, bits 2, shift 4 and 2 bits give 0xCF or 0x20, which
        // is 0xEF.
        return (target and (lowBitsMask(bitCount) shl shift).inv()) or ((bits and lowBitsMask(bitCount)) shl shift)
    }
}
