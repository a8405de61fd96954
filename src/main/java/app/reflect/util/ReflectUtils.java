/*
 * Looks up fields and methods by name through reflection, climbing the superclass chain when a
 * class declares no match, and makes any member it finds accessible. Field lookup catches
 * getDeclaredField failures and treats them as absent. Method lookup filters declared methods by
 * name. When several share the name and arguments are given, it picks the first method whose
 * parameter count matches and whose boxed parameter types accept each argument's runtime class.
 */
package app.reflect.util;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import reflection.Methods;

public final class ReflectUtils {
    public static final ReflectUtils INSTANCE = new ReflectUtils();

    public final Field findField(Class<?> clazz, String name) {
        Object fieldOrFailure;
        try {
            fieldOrFailure = clazz.getDeclaredField(name);
        } catch (Throwable e) {
            // Lookup failures are wrapped in a failure marker instead of being thrown
            fieldOrFailure = ResultKt.createFailure(e);
        }
        // A failure marker becomes null, so a missing field falls through to the superclass search
        // below.
        Field field = (Field) (fieldOrFailure instanceof Result.Failure ? null : fieldOrFailure);
        // Recursion stops at a class with no superclass, such as Object, and returns null when no
        // class in the chain declares the name.
        if (field == null && clazz.getSuperclass() != null) {
            Class<?> superclass = clazz.getSuperclass();
            Intrinsics.checkNotNullExpressionValue(superclass, "clazz.superclass");
            return findField(superclass, name);
        }
        if (field != null) field.setAccessible(true);
        return field;
    }

    public static final Object EMPTY_SENTINEL = new Marker("");
    public static final class Marker { public Marker(String s) {} }

    public final Method findMethod(Class<?> clazz, String name, Object[] args) {
        List<Method> methods = Methods.declaredMethods(clazz);
        ArrayList<Method> nameMatched = new ArrayList<>();
        for (Method m : methods) {
            if (Intrinsics.areEqual(m.getName(), name)) nameMatched.add(m);
        }
        Method match = null;
        if (nameMatched.size() == 0) {
            match = null;
        } else if (nameMatched.size() == 1 || args == null) {
            match = (Method) CollectionsKt.firstOrNull(nameMatched);
        } else {
            ArrayList<Method> candidates = new ArrayList<>();
            for (Method m : nameMatched) {
                if (m.getParameterTypes().length == args.length) {
                    candidates.add(m);
                }
            }
            ArrayList<Class<?>> argTypes = new ArrayList<>(args.length);
            for (Object arg : args) {
                // A null argument throws here, because its class is needed for matching.
                Intrinsics.checkNotNull(arg);
                argTypes.add(arg.getClass());
            }
            for (Method m : candidates) {
                boolean paramCompatible = true;
                Class<?>[] parameterTypes = m.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // zip pairs each parameter type with the argument class at the same position;
                // candidates have equal lengths, so every argument is checked.
                ArrayList<?> paired = (ArrayList<?>) CollectionsKt.zip(ArraysKt.asIterable(parameterTypes), argTypes);
                // An empty pairing means a method with no parameters called with no arguments,
                // which counts as a match.
                if (!paired.isEmpty()) {
                    for (Object item : paired) {
                        Pair pair = (Pair) item;
                        // Boxing lets a primitive int parameter accept an Integer argument,
                        // because int maps to Integer before the assignability test.
                        Object first = pair.getFirst();
                        Intrinsics.checkNotNullExpressionValue(first, "it.first");
                        // Each argument's class must fit the boxed parameter type
                        if (!JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass((Class<?>) first)).isAssignableFrom((Class<?>) pair.getSecond())) {
                            paramCompatible = false;
                            break;
                        }
                    }
                } else {
                    paramCompatible = true;
                }
                if (paramCompatible) {
                    match = m;
                    break;
                }
            }
        }
        if (match != null) {
            match.setAccessible(true);
        } else if (clazz.getSuperclass() != null) {
            Class<?> superclass = clazz.getSuperclass();
            Intrinsics.checkNotNullExpressionValue(superclass, "clazz.superclass");
            return findMethod(superclass, name, args);
        }
        return match;
    }
}
