@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE", "ClassName", "FunctionName"
)

package wKC3Wd

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller

/**
 * kotlin-reflect's caller constructors under the names the files use: each function hands on to
 * the constructor of the real caller and returns it.
 */
object mB0Ju {
    /** CallerImpl.FieldGetter */
    object P3KFWXjJy {
        fun gh2VcET(field: Field, receiver: Any?): CallerImpl<Field> = CallerImpl.FieldGetter.BoundInstance(field, receiver)
        fun OrQU0i(field: Field): CallerImpl<Field> = CallerImpl.FieldGetter.Instance(field)
        fun HyirFO(field: Field): CallerImpl<Field> = CallerImpl.FieldGetter.BoundJvmStaticInObject(field)
        fun X7EuQrYz(field: Field): CallerImpl<Field> = CallerImpl.FieldGetter.JvmStaticInObject(field)
        fun P3KFWXjJy_2(field: Field): CallerImpl<Field> = CallerImpl.FieldGetter.Static(field)
    }

    /** CallerImpl.FieldSetter */
    object mB0Ju_2 {
        fun gh2VcET(field: Field, notNull: Boolean, receiver: Any?): CallerImpl<Field> =
            CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver)
        fun OrQU0i(field: Field, notNull: Boolean): CallerImpl<Field> = CallerImpl.FieldSetter.Instance(field, notNull)
        fun HyirFO(field: Field, notNull: Boolean): CallerImpl<Field> = CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull)
        fun X7EuQrYz(field: Field, notNull: Boolean): CallerImpl<Field> = CallerImpl.FieldSetter.JvmStaticInObject(field, notNull)
        fun P3KFWXjJy(field: Field, notNull: Boolean): CallerImpl<Field> = CallerImpl.FieldSetter.Static(field, notNull)
    }

    /** CallerImpl.Method */
    object T9fPNPh {
        fun HyirFO(method: Method): CallerImpl<Method> = CallerImpl.Method.BoundJvmStaticInObject(method)
        fun P3KFWXjJy(method: Method): CallerImpl<Method> = CallerImpl.Method.JvmStaticInObject(method)
        fun OrQU0i(method: Method, receiver: Any?): CallerImpl<Method> = CallerImpl.Method.BoundStatic(method, receiver)
        fun mB0Ju_2(method: Method): CallerImpl<Method> = CallerImpl.Method.Static(method)
        fun gh2VcET(method: Method, receiver: Any?): CallerImpl<Method> = CallerImpl.Method.BoundInstance(method, receiver)
        fun X7EuQrYz(method: Method): CallerImpl<Method> = CallerImpl.Method.Instance(method)
    }
}

/** InternalUnderlyingValOfInlineClass */
object mmOFrc5z {
    fun gh2VcET(unboxMethod: Method, receiver: Any?): Caller<*> = InternalUnderlyingValOfInlineClass.Bound(unboxMethod, receiver)
    fun HyirFO(unboxMethod: Method): Caller<*> = InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)
}

/** ThrowingCaller */
object yYzYTM7j6 {
    val ENgfi: Caller<*> = ThrowingCaller
}
