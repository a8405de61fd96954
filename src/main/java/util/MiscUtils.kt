package util

import HMxSYv9s9.li7vr
import NSynmSq.BGHNaNg8
import NSynmSq.StN34xQ
import NSynmSq.zi3YZ
import PArBgZ3.grRJqdy
import types.model.O8uxajMhX
import types.model.tP9hAH0co
import erkkA7L.H7bUsL
import erkkA7L.mOoOC7wc
import hNzekD.yYzYTM7j6
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kaE1j4.veswt
import geometry.IpcmE
import ydf1uH.DzsS1pUQH
import ydf1uH.WySCOs
import ydf1uH.YIwmY0d
import ydf1uH.lWk7y6MzG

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
    ): IpcmE {
        val rawStartX = left + startX
        val clampedStartX = CoroutineUtils.clampCoordinate(rawStartX, left, right)
        val rawStartY = top + startY
        val clampedStartY = CoroutineUtils.clampCoordinate(rawStartY, top, bottom)
        // The end is clamped against the start unless it may reach back to the edge.
        val clampedEndX = CoroutineUtils.clampCoordinate(left + endX, if (!fromEdge) rawStartX else left, right)
        val clampedEndY = CoroutineUtils.clampCoordinate(top + endY, if (fromEdge) top else rawStartY, bottom)
        // The result holds the start point plus a width and height, each taken as end minus start.
        return IpcmE(clampedStartX, clampedStartY, clampedEndX - clampedStartX, clampedEndY - clampedStartY)
    }

    @JvmStatic
    fun doubleToString(value: Double): String {
        val truncated: Long = value.toLong()
        // Values within 1e-7 of a whole number print without a fraction: 3.00000001 gives "3" and
        // -2.00000001 gives "-2", while 3.5 stays "3.5". NaN and infinities fail the test and
        // print as is.
        return if (Math.abs(truncated - value) <= 1.0E-7) truncated.toString() else value.toString()
    }

    @JvmStatic
    fun copyValueParameters(
        newValueParameterTypes: Collection<O8uxajMhX>,
        oldValueParameters: Collection<YIwmY0d>,
        newOwner: ydf1uH.gh2VcET
    ): List<YIwmY0d> {
        newValueParameterTypes.size
        oldValueParameters.size
        // zip stops at the shorter collection, so any extra types or parameters are dropped. Each
        // copy keeps the old parameter's index, name, flags and source but takes the new type.
        return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
            val index = oldParameter.o5qiH1K4k()
            val annotations = oldParameter.cOSTQdqL7()
            val name = oldParameter.MK6bvLY94()
            val declaresDefaultValue = oldParameter.cS9Lw()
            val isCrossinline = oldParameter.ibMbRP()
            val isNoinline = oldParameter.pglvrecs()
            // A vararg element type is rebuilt from the new type only when the old parameter had
            // one.
            val varargElementType = if (oldParameter.eqJtCzEm() != null) {
                tfvgNEAB.gh2VcET
                    .o5qiH1K4k(newOwner)
                    .zJnhV()
                    .QcGYKT4(newType)
            } else null
            val source = oldParameter.VPYqaCI()
            veswt(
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
        if (elements !is Set<*>) {
            if (elements !is Collection<*>) {
                // Only a plain Iterable that is not a Collection reaches here. It is always
                // copied, using one of two helpers chosen by the flag.
                return if (!mOoOC7wc.ENgfi) H7bUsL.Fzy100(elements) else H7bUsL.riKsa(
                    elements
                )
            }
            // A source collection with fewer than two elements skips this branch, and elements is
            // returned unchanged below.
            if (source !is Collection<*> || (source as Collection<T>).size >= 2) {
                val collection = elements as Collection<T>
                // Copies only an ArrayList with more than two elements, and only when the flag is
                // set. Any other collection is returned as is.
                return if (mOoOC7wc.ENgfi && collection.size > 2 && collection is ArrayList<*>) H7bUsL.riKsa(
                    elements
                ) else collection
            }
        }
        return elements as Collection<T>
    }

    @JvmStatic
    fun buildMangledName(spec: li7vr, mode: abxLqd.mB0Ju): String {
        return shader.glsl.T9fPNPh(spec.ENgfi, mode).qSOem(spec.nIGOH2sZv, spec.qSOem).nIGOH2sZv
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFully(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        // read may return 0 without reaching the end. Only a negative count ends the loop. The
        // reader is not closed here.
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
        throw wd3ap.gh2VcET("Invalid Operation")
    }

    @JvmStatic
    fun findEnclosingClass(classDescriptor: ydf1uH.P3KFWXjJy): zcBZUOQ.H7bUsL? {
        // Follows the first supertype that is a class until one has a matching source.
        var superClass: ydf1uH.P3KFWXjJy? = null
        for (supertype in classDescriptor.NUQalcBgo().vA9RojPt2().iy7vti()) {
            // Supertypes that pass this check are skipped. Only the first remaining one that is a
            // class is followed.
            if (bmH4L8.mB0Ju.XeJk4o(supertype)) {
                continue
            } else {
                val classifier = supertype.vA9RojPt2().qYJj6KD()
                if (qXWr9E1.mB0Ju.gmct18(classifier)) {
                    superClass = classifier as ydf1uH.P3KFWXjJy
                    break
                }
            }
        }
        if (superClass == null) {
            return null
        }
        val source: yYzYTM7j6 = superClass.dqPnVr()
        val result = source as? zcBZUOQ.H7bUsL
        // If the first class supertype does not match, the search repeats from that supertype. It
        // returns null once a type has no class supertype left.
        return result ?: findEnclosingClass(superClass)
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun createFieldAccessor(accessor: zi3YZ.gh2VcET<*, *>, isGetter: Boolean, field: Field): wKC3Wd.mB0Ju<Field> {
        val treatAsInstance: Boolean
        val descriptor: lWk7y6MzG = accessor.ZjJno().OaAwcW()
        val owner = descriptor.qSOem()
        // An owner that passes the check is treated as an instance owner only when its own owner
        // is neither an interface nor matches pwjISsD, and the descriptor is not the excluded
        // kind.
        treatAsInstance = if (qXWr9E1.mB0Ju.H15A2WR(owner)) {
            val outerOwner = owner.qSOem()
            !((qXWr9E1.mB0Ju.EVOZxTy8H(
                outerOwner,
                ydf1uH.mB0Ju.INTERFACE
            ) || qXWr9E1.mB0Ju.pwjISsD(outerOwner)) &&
                    !(descriptor is fxF60PbQJ.mOoOC7wc && VH1Vmt0.T9fPNPh.MK6bvLY94(descriptor.HyjBkx)))
        } else {
            false
        }
        // Instance-style callers are used when the owner counts as an instance, or when the field
        // is not static. Bound variants carry the receiver object.
        return if (treatAsInstance || !Modifier.isStatic(field.modifiers)) {
            if (isGetter) {
                if (accessor.gmct18()) {
                    wKC3Wd.mB0Ju.P3KFWXjJy.gh2VcET(field, getReceiverObject(accessor))
                } else {
                    wKC3Wd.mB0Ju.P3KFWXjJy.OrQU0i(field)
                }
            } else {
                if (accessor.gmct18()) {
                    wKC3Wd.mB0Ju.mB0Ju_2.gh2VcET(field, isNotBoxedProperty(accessor), getReceiverObject(accessor))
                } else {
                    wKC3Wd.mB0Ju.mB0Ju_2.OrQU0i(field, isNotBoxedProperty(accessor))
                }
            }
        } else if (accessor.ZjJno().OaAwcW().cOSTQdqL7().MK6bvLY94(BGHNaNg8.ENgfi)) {
            if (isGetter) {
                if (accessor.gmct18()) {
                    wKC3Wd.mB0Ju.P3KFWXjJy.HyirFO(field)
                } else {
                    wKC3Wd.mB0Ju.P3KFWXjJy.X7EuQrYz(field)
                }
            } else {
                if (accessor.gmct18()) {
                    wKC3Wd.mB0Ju.mB0Ju_2.HyirFO(field, isNotBoxedProperty(accessor))
                } else {
                    wKC3Wd.mB0Ju.mB0Ju_2.X7EuQrYz(field, isNotBoxedProperty(accessor))
                }
            }
        } else {
            if (isGetter) {
                wKC3Wd.mB0Ju.P3KFWXjJy.P3KFWXjJy_2(field)
            } else {
                wKC3Wd.mB0Ju.mB0Ju_2.P3KFWXjJy(field, isNotBoxedProperty(accessor))
            }
        }
    }

    @JvmStatic
    inline fun createDescriptorCopy(
        source: gBWPFi.gh2VcET,
        bounds: IpcmE?,
        label: String?,
        defaultsMask: Int
    ): gBWPFi.mB0Ju<*> {
        val resolvedBounds = if ((defaultsMask and 1) != 0) IpcmE(0.0, 0.0, source.DGiZbGC.toDouble(), source.o5qiH1K4k.toDouble()) else null
        // When bit 2 of the mask is set, the given label is dropped and null is used.
        val resolvedLabel = if ((defaultsMask and 2) != 0) null else label
        return gBWPFi.mB0Ju(source, resolvedBounds, resolvedLabel, false, null, 24)
    }

    @JvmStatic
    fun isSpecialClassName(registry: bmH4L8.OrQU0i, classDescriptor: ydf1uH.P3KFWXjJy): Boolean {
        return qXWr9E1.mB0Ju.H15A2WR(classDescriptor) &&
                H7bUsL.Si40HkmK7(bmH4L8.OrQU0i.nIGOH2sZv, tfvgNEAB.gh2VcET.gO8xQuRk(classDescriptor)?.QcGYKT4())
    }

    @JvmStatic
    fun recordPackageLookup(
        lookupTracker: cM1npSa.OrQU0i,
        location: cM1npSa.HyirFO,
        scopeOwner: DzsS1pUQH,
        name: ppxnit0.mB0Ju
    ) {
        val scopeFqName = scopeOwner.gO8xQuRk().nIGOH2sZv()
        val nameString = name.nIGOH2sZv()
        // Nothing is recorded for that shared tracker instance, or when the location has no info.
        // A real position is passed only when the tracker asks for one.
        if (lookupTracker != cM1npSa.OrQU0i.gh2VcET.ENgfi) {
            val locationInfo = location.ENgfi()
            if (locationInfo != null) {
                val position = if (lookupTracker.ENgfi()) locationInfo.qSOem() else cM1npSa.P3KFWXjJy.VPYqaCI
                lookupTracker.nIGOH2sZv(locationInfo.ENgfi(), position, scopeFqName, cM1npSa.mB0Ju.PACKAGE, nameString)
            }
        }
    }

    @JvmStatic
    fun createPropertyAccessor(accessor: zi3YZ.gh2VcET<*, *>, isGetter: Boolean): wKC3Wd.P3KFWXjJy {
        val caller: wKC3Wd.P3KFWXjJy
        // When the container passes this check, a fixed caller is used and no signature is
        // resolved.
        if (NSynmSq.IpcmE.o5qiH1K4k.ENgfi(accessor.ZjJno().q4C7PZ)) {
            caller = wKC3Wd.yYzYTM7j6.ENgfi
        } else {
            val signature: NSynmSq.X7EuQrYz = StN34xQ.qSOem(accessor.ZjJno().OaAwcW())
            val innerCaller: wKC3Wd.P3KFWXjJy
            if (signature is NSynmSq.X7EuQrYz.OrQU0i) {
                val jvmSignature = signature.qSOem
                val methodSignature: xKjn6YuSY.gh2VcET.OrQU0i? =
                    if (isGetter) {
                        if (jvmSignature.o5qiH1K4k()) jvmSignature.pwjISsD else null
                    } else if (jvmSignature.VPYqaCI()) jvmSignature.qVb40F1w6 else null
                val method: Method? =
                    methodSignature?.let {
                        accessor.ZjJno().o5qiH1K4k.gO8xQuRk(
                            signature.MK6bvLY94.ENgfi(it.VPYqaCI),
                            signature.MK6bvLY94.ENgfi(it.q4C7PZ)
                        )
                    }
                if (method != null) {
                    innerCaller =
                        if (Modifier.isStatic(method.modifiers)) {
                            if (accessor.ZjJno().OaAwcW().cOSTQdqL7().MK6bvLY94(BGHNaNg8.ENgfi)) {
                                if (accessor.gmct18()) {
                                    wKC3Wd.mB0Ju.T9fPNPh.HyirFO(method)
                                } else {
                                    wKC3Wd.mB0Ju.T9fPNPh.P3KFWXjJy(method)
                                }
                            } else {
                                if (accessor.gmct18()) {
                                    wKC3Wd.mB0Ju.T9fPNPh.OrQU0i(method, getReceiverObject(accessor))
                                } else {
                                    wKC3Wd.mB0Ju.T9fPNPh.mB0Ju_2(method)
                                }
                            }
                        } else {
                            if (accessor.gmct18()) {
                                wKC3Wd.mB0Ju.T9fPNPh.gh2VcET(method, getReceiverObject(accessor))
                            } else {
                                wKC3Wd.mB0Ju.T9fPNPh.X7EuQrYz(method)
                            }
                        }
                } else {
                    if (qXWr9E1.mmOFrc5z.MK6bvLY94(accessor.ZjJno().OaAwcW()) &&
                        accessor.ZjJno().OaAwcW().OaAwcW() == WySCOs.MK6bvLY94
                    ) {
                        val inlineClass = FVRzs5D.OrQU0i.HyjBkx(accessor.ZjJno().OaAwcW().qSOem())
                            ?: throw Laj3Jv0c7.T9fPNPh(
                                "Underlying property of inline class " + accessor.ZjJno() + " should have a field",
                                1,
                                null
                            )
                        val unboxMethod = FVRzs5D.OrQU0i.gOfO3Z2h(inlineClass, accessor.ZjJno().OaAwcW())
                        innerCaller = if (accessor.gmct18()) {
                            wKC3Wd.mmOFrc5z.gh2VcET(unboxMethod, getReceiverObject(accessor))
                        } else {
                            wKC3Wd.mmOFrc5z.HyirFO(unboxMethod)
                        }
                    } else {
                        // The field is the last fallback when no getter or setter method was found
                        // and the property is not an inline class's underlying value.
                        val field = accessor.ZjJno().qVb40F1w6.dCcIbiuK() as Field?
                            ?: throw Laj3Jv0c7.T9fPNPh(
                                "No accessors or field is found for property " + accessor.ZjJno(),
                                1,
                                null
                            )
                        innerCaller = createFieldAccessor(accessor, isGetter, field)
                    }
                }
            } else {
                if (signature is NSynmSq.X7EuQrYz.gh2VcET) {
                    val field = signature.ENgfi
                    innerCaller = createFieldAccessor(accessor, isGetter, field)
                } else {
                    if (signature is NSynmSq.X7EuQrYz.HyirFO) {
                        val method: Method = if (isGetter) {
                            signature.ENgfi
                        } else {
                            signature.nIGOH2sZv
                                ?: throw Laj3Jv0c7.T9fPNPh(
                                    "No source found for setter of Java method property: " + signature.ENgfi,
                                    1,
                                    null
                                )
                        }
                        innerCaller = if (accessor.gmct18()) {
                            wKC3Wd.mB0Ju.T9fPNPh.gh2VcET(method, getReceiverObject(accessor))
                        } else {
                            wKC3Wd.mB0Ju.T9fPNPh.X7EuQrYz(method)
                        }
                    } else if (signature is NSynmSq.X7EuQrYz.X7EuQrYz_2) {
                        val accessorSignature: NSynmSq.OrQU0i.P3KFWXjJy = if (isGetter) {
                            signature.ENgfi
                        } else {
                            signature.nIGOH2sZv
                                ?: throw Laj3Jv0c7.T9fPNPh("No setter found for property " + accessor.ZjJno(), 1, null)
                        }
                        val container: NSynmSq.IpcmE = accessor.ZjJno().o5qiH1K4k
                        val methodSignature: VH1Vmt0.X7EuQrYz.HyirFO = accessorSignature.ENgfi
                        val method = container.gO8xQuRk(methodSignature.ENgfi, methodSignature.nIGOH2sZv)
                            ?: throw Laj3Jv0c7.T9fPNPh("No accessor found for property " + accessor.ZjJno(), 1, null)
                        Modifier.isStatic(method.modifiers)
                        // This caller is returned as is, without the final wrapping below.
                        return if (accessor.gmct18()) {
                            wKC3Wd.mB0Ju.T9fPNPh.gh2VcET(method, getReceiverObject(accessor))
                        } else {
                            wKC3Wd.mB0Ju.T9fPNPh.X7EuQrYz(method)
                        }
                    } else {
                        throw Laj3Jv0c7.mB0Ju()
                    }
                }
            }
            // Every caller built in the branches above, except the returned one, passes through
            // this final wrapping.
            caller = FVRzs5D.OrQU0i.gO8xQuRk(innerCaller, accessor.H15A2WR(), false)
        }
        return caller
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun extractBitsScaled(value: Int, shift: Int, bitCount: Int): Int {
        // Stretches an n-bit field to the range 0 to 255 with integer division. With 5 bits, 31
        // becomes 255 and 16 becomes 4080 / 31 = 131.
        return extractBits(value, shift, bitCount) * 255 / lowBitsMask(bitCount)
    }

    @JvmStatic
    inline fun resolveFromParts(parts: gBWPFi.mOoOC7wc): gBWPFi.gh2VcET {
        return FVRzs5D.OrQU0i.QcGYKT4(parts.DGiZbGC, parts.NUQalcBgo(), parts.ZjJno(), parts.nIGOH2sZv(), parts.ENgfi())
    }

    @JvmStatic
    fun appendHexByte(appendable: Appendable, byteValue: Int) {
        // Writes lowercase digits using only bits 0 to 7, so 171 gives "ab" and -1 gives "ff".
        var high = (byteValue ushr 4) and 15
        high = if (high >= 10) high - 10 + 97 else high + 48
        appendable.append(high.toChar())
        var low = (byteValue ushr 0) and 15
        low = if (low >= 10) low - 10 + 97 else low + 48
        appendable.append(low.toChar())
    }

    @JvmStatic
    fun getReceiverObject(accessor: zi3YZ.gh2VcET<*, *>): Any? {
        val property: zi3YZ<*> = accessor.ZjJno()
        return FVRzs5D.OrQU0i.MK6bvLY94(property.pwjISsD, property.OaAwcW())
    }

    @JvmStatic
    fun angleOf(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        val atan2 = Math.atan2(y2 - y1, x2 - x1)
        // atan2 returns -π to π. Adding 2π to negative results moves them into the range 0 to 2π,
        // so (0,0) to (0,-1) gives 3π/2.
        return if (atan2 < 0.0) atan2 + 6.283185307179586 else atan2
    }

    @JvmStatic
    fun floatToString(value: Float): String {
        val truncated: Long = value.toLong()
        return if (CoroutineUtils.isIntegral(truncated, value)) truncated.toString() else value.toString()
    }

    @JvmStatic
    fun logBase(value: Double): Double {
        return Math.log(value) / XFGQVsM.gh2VcET.ENgfi
    }

    @JvmStatic
    inline fun formatHexWithPrefix(value: Int): String {
        return "0x" + toHexDigits(value)
    }

    @JvmStatic
    fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
        // This also covers both values being null. Otherwise null sorts before any value.
        if (first === second) return 0
        if (first == null) return -1
        if (second == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (first as Comparable<Any>).compareTo(second)
    }

    @JvmStatic
    inline fun signExtendBits(value: Int, bitCount: Int): Int {
        // Moves the field's top bit up to bit 31 and shifts it back arithmetically. Value 0xF with
        // bitCount 4 gives -1, and 0x7 gives 7. With bitCount 0 the shift is 32, which acts as 0,
        // so value comes back unchanged.
        return (value shl (32 - bitCount)) shr (32 - bitCount)
    }

    @JvmStatic
    fun isFlexible(flexibility: grRJqdy): Boolean {
        return flexibility != grRJqdy.INFLEXIBLE
    }

    @JvmStatic
    inline fun extractBits(value: Int, shift: Int, bitCount: Int): Int {
        return (value ushr shift) and lowBitsMask(bitCount)
    }

    @JvmStatic
    fun rethrowFatalError(e: Throwable) {
        if (e is VirtualMachineError) {
            throw e
        } else if (e is ThreadDeath) {
            throw e
        } else if (e is LinkageError) {
            throw e
        }
    }

    @JvmStatic
    fun isNotBoxedProperty(accessor: zi3YZ.gh2VcET<*, *>): Boolean {
        return !tP9hAH0co.QcGYKT4(
            accessor.ZjJno().OaAwcW().nIGOH2sZv()
        )
    }

    @JvmStatic
    fun toHexDigits(value: Int): String {
        val builder = StringBuilder(8)
        for (index in 0..7) {
            // Always gives eight uppercase digits with leading zeros, most significant first. For
            // example, 255 gives "000000FF" and -1 gives "FFFFFFFF".
            var digit = (value ushr ((7 - index) * 4)) and 15
            digit = if (digit < 10) digit + 48 else digit - 10 + 65
            builder.append(digit.toChar())
        }
        return builder.toString()
    }

    @JvmStatic
    fun toRadians(degrees: Int): Double {
        // Multiplies by π/180, so 180 gives π.
        return degrees * 0.017453292519943295
    }

    @JvmStatic
    fun recordClassifierLookup(
        lookupTracker: cM1npSa.OrQU0i,
        location: cM1npSa.HyirFO,
        scopeOwner: ydf1uH.P3KFWXjJy,
        name: ppxnit0.mB0Ju
    ) {
        // Same rules as the package lookup, but this records a classifier scope.
        if (lookupTracker == cM1npSa.OrQU0i.gh2VcET.ENgfi) return
        val locationInfo = location.ENgfi() ?: return
        val position = if (lookupTracker.ENgfi()) locationInfo.qSOem() else cM1npSa.P3KFWXjJy.VPYqaCI
        val filePath = locationInfo.ENgfi()
        val scopeFqName = qXWr9E1.mB0Ju.QcGYKT4(scopeOwner).nIGOH2sZv()
        val scopeKind = cM1npSa.mB0Ju.CLASSIFIER
        val nameString = name.nIGOH2sZv()
        lookupTracker.nIGOH2sZv(filePath, position, scopeFqName, scopeKind, nameString)
    }

    @JvmStatic
    suspend fun delayFor(duration: Double) {
        // The fraction is cut off, so 1.9 becomes 1.
        MBeb8.gh2VcET.dCcIbiuK(duration.toLong())
    }

    @JvmStatic
    inline fun lowBitsMask(bitCount: Int): Int {
        // Works for bitCount 0 to 31; lowBitsMask(5) is 31. Int shifts use only the low five bits
        // of the count, so bitCount 32 shifts by 0 and gives a mask of 0, not all ones.
        return (1 shl bitCount) - 1
    }

    @JvmStatic
    inline fun unsupportedOperation(): Nothing {
        throw UnsupportedOperationException("unsupported")
    }

    @JvmStatic
    inline fun insertBits(target: Int, bits: Int, shift: Int, bitCount: Int): Int {
        // Clears the field's bits in target and then ORs in only the low bitCount bits of bits, so
        // extra high bits in bits are dropped. For example, target 0xFF, bits 0, shift 4, bitCount
        // 4 gives 0x0F.
        return (target and (lowBitsMask(bitCount) shl shift).inv()) or ((bits and lowBitsMask(bitCount)) shl shift)
    }
}
