/*
 * Static helpers with no fields and no shared state: Kotlin reflection and type-system utilities
 * (JVM erasure, nullability, inline-class unboxing and caller wrapping, class lookup by qualified
 * name), protobuf extension access, coroutine launching and context switching, number formatting,
 * UTF-8 validation, byte-image blurs and a view-tree walk. Most methods stand alone, but a few
 * chain together. unboxInlineValue relies on getReceiverType, getJavaClassForType and
 * getUnboxMethod. withNullabilityOf and approximateIntersection call each other. gaussianBlur runs
 * boxBlur three times. validateUtf8 hands incomplete tails to checkTrailingBytes and the pack
 * helpers.
 */
package util;

import kotlin.jvm.internal.Reflection;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.BoundCaller;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.InlineClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSystemCommonBackendContext;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import app.collections.ArrayBackedList;
import coords.Frame;
import text.Slicer;
import view.View;

public class ReflectUtilKt {
    /**
     * A KClass is returned as is. A type parameter is resolved through its upper bounds, recursing
     * on the chosen bound's classifier. For example, T : Comparable<T>, Number erases to Number,
     * because Number is the first bound that is a class. T : Runnable falls back to its first
     * bound, Runnable. A parameter with no bounds gives Object's KClass. Any other classifier,
     * null included, throws.
     */
    public static final KClass<?> getJvmErasure(KClassifier classifier) {
        KClass jvmErasure;
        if (!(classifier instanceof KClass)) {
            if (!(classifier instanceof KTypeParameter)) {
                throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + classifier);
            }
            List<KType> upperBounds = ((KTypeParameter) classifier).getUpperBounds();
            Iterator<KType> it = upperBounds.iterator();
            Object upperBound;
            ClassDescriptor classDescriptor;
            // the first bound that is a class, not an interface or annotation, wins
            do {
                if (!it.hasNext()) {
                    upperBound = null;
                    break;
                }
                upperBound = it.next();
                // Each bound is cast to KTypeImpl to reach its type constructor's descriptor, so a
                // bound of another KType implementation throws ClassCastException here.
                ClassifierDescriptor declarationDescriptor = ((KTypeImpl) (KType) upperBound).getType().getConstructor().getDeclarationDescriptor();
                if (declarationDescriptor instanceof ClassDescriptor) {
                    classDescriptor = (ClassDescriptor) declarationDescriptor;
                } else {
                    classDescriptor = null;
                }
            } while (classDescriptor == null || classDescriptor.getKind() == ClassKind.INTERFACE
                    || classDescriptor.getKind() == ClassKind.ANNOTATION_CLASS);
            KType kotlinTypeRef = (KType) upperBound;
            // No bound was a class, so the first bound is used. The result stays null only when
            // the bound list is empty.
            if (kotlinTypeRef == null) {
                kotlinTypeRef = CollectionsKt.firstOrNull(upperBounds);
            }
            if (kotlinTypeRef != null) {
                KClassifier boundClassifier = kotlinTypeRef.getClassifier();
                if (boundClassifier != null) {
                    jvmErasure = getJvmErasure(boundClassifier);
                    if (jvmErasure != null) {
                        return jvmErasure;
                    }
                }
                // A chosen bound whose classifier is null cannot be erased and fails here.
                throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + kotlinTypeRef);
            }
            return Reflection.getOrCreateKotlinClass(Object.class);
        }
        jvmErasure = (KClass) classifier;
        return jvmErasure;
    }

    /**
     * Gathers, for each node in order, every child that node.children(name) returns, into one flat
     * list. Only direct children are searched, not deeper descendants.
     */
    public static final Iterable<xml.Xml> filterByName(Iterable<xml.Xml> iterable, String name) {
        ArrayList matches = new ArrayList<>();
        for (xml.Xml node : iterable) {
            CollectionsKt.addAll(matches, node.children(name));
        }
        return matches;
    }

    /**
     * Pre-order depth-first walk: the action runs on a view before its children, and children are
     * visited in list order. Only views whose isContainer flag is set are descended into.
     */
    public static final void forEachDescendant(View sprite, Function1<? super View, Unit> action) {
        if (sprite == null) {
            return;
        }
        action.invoke(sprite);
        if (sprite.isContainer) {
            ArrayBackedList<View> children = sprite.getChildren();
            if (children != null) {
                // The size is read once before the loop, and the bound takes the smaller of that
                // and the current size. If the action removes children, the loop stops early.
                // Children added during the walk beyond the starting count are not visited.
                Object[] elements = children.getElements();
                int size = children.size();
                for (int i = 0; i < Math.min(size, children.size()); i++) {
                    forEachDescendant((View) elements[i], action);
                }
            }
        }
    }

    /**
     * Null for non-class descriptors and when isInlineClass is false. A class descriptor that passes
     * but has no Class throws KotlinReflectionInternalError.
     */
    public static final Class<?> getJavaClass(DeclarationDescriptor declarationDescriptor) {
        boolean isClass = declarationDescriptor instanceof ClassDescriptor;
        Class javaClass = null;
        if (isClass && InlineClassesUtilsKt.isInlineClass(declarationDescriptor)) {
            ClassDescriptor classDescriptor = (ClassDescriptor) declarationDescriptor;
            javaClass = UtilKt.toJavaClass(classDescriptor);
            if (javaClass == null) {
                throw new KotlinReflectionInternalError(new StringBuilder().append("Class object for the class ")
                        .append(classDescriptor.getName()).append(" cannot be found (classId=")
                        .append(DescriptorUtilsKt.getClassId((ClassifierDescriptor) declarationDescriptor)).append(')').toString());
            }
        }
        return javaClass;
    }

    public static final Class<?> getJavaClassForType(KotlinType type) {
        // Because getJavaClass yields a class only for inline classes, a non-null result here also
        // tells the caller that the type is an inline class.
        return getJavaClass(type.getConstructor().getDeclarationDescriptor());
    }

    /**
     * Makes a width by height frame in the source's format and copies the rectangle that starts at
     * (x, y) in the source to the new frame's origin. The result is cast to the caller's frame
     * type T.
     */
    public static final <T extends Frame> T copyRegion(T source, int x, int y, int width, int height) {
        Frame region = source.createWithThisFormat(width, height);
        source.copy(x, y, region, 0, 0, width, height);
        return (T) region;
    }

    /**
     * Returns null unless the type is an intersection that had at least one nullable member.
     * Otherwise each nullable member is replaced by its not-null form. For example, {A?, B}
     * becomes {A, B}.
     */
    public static final SimpleType approximateIntersection(KotlinType type) {
        TypeConstructor constructor = type.getConstructor();
        IntersectionTypeConstructor intersectionTypeConstructor;
        if (constructor instanceof IntersectionTypeConstructor) {
            intersectionTypeConstructor = (IntersectionTypeConstructor) constructor;
        } else {
            intersectionTypeConstructor = null;
        }
        if (intersectionTypeConstructor == null) {
            return null;
        }
        Iterable supertypes = intersectionTypeConstructor.getSupertypes();
        // The capacity is the supertypes' size when they form a Collection, else 10.
        ArrayList newSupertypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        boolean changed = false;
        for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
            if (TypeUtils.isNullableType(supertype)) {
                // The not-null form comes from withNullabilityOf, which may call back into this
                // method for a nested intersection.
                supertype = withNullabilityOf$default(supertype.unwrap(), false, 1);
                changed = true;
            }
            newSupertypes.add(supertype);
        }
        IntersectionTypeConstructor newIntersectionTypeConstructor;
        if (!changed) {
            newIntersectionTypeConstructor = null;
        } else {
            KotlinType alternative = intersectionTypeConstructor.getAlternativeType();
            if (alternative != null && TypeUtils.isNullableType(alternative)) {
                alternative = withNullabilityOf$default(alternative.unwrap(), false, 1);
            }
            newSupertypes.isEmpty();
            // The LinkedHashSet drops members that became equal after stripping, keeping
            // first-seen order. For example, {A?, A} collapses to {A}.
            LinkedHashSet distinctSupertypes = new LinkedHashSet<>(newSupertypes);
            distinctSupertypes.hashCode();
            newIntersectionTypeConstructor = new IntersectionTypeConstructor(distinctSupertypes).setAlternative(alternative);
        }
        if (newIntersectionTypeConstructor == null) {
            return null;
        }
        return newIntersectionTypeConstructor.createType();
    }

    /**
     * Bit 0 of mask substitutes the default value false for nullable.
     */
    public static UnwrappedType withNullabilityOf$default(UnwrappedType type, boolean nullable, int mask) {
        if ((mask & 1) != 0) {
            nullable = false;
        }
        return withNullabilityOf(type, nullable);
    }

    /**
     * Tries in order: the direct replacement, then the intersection approximation, then
     * makeNullableAsSpecified(false).
     */
    public static final UnwrappedType withNullabilityOf(UnwrappedType type, boolean nullable) {
        UnwrappedType replaceNullability = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(type, nullable);
        if (replaceNullability == null) {
            replaceNullability = approximateIntersection(type);
            if (replaceNullability == null) {
                replaceNullability = type.makeNullableAsSpecified(false);
            }
        }
        return replaceNullability;
    }

    /**
     * Uses the same three-step chain as withNullabilityOf, but for SimpleType. The intersection
     * approximation already returns a SimpleType.
     */
    public static final SimpleType withNullability(SimpleType type, boolean nullable) {
        SimpleType replaceNullability = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(type, nullable);
        if (replaceNullability == null) {
            replaceNullability = approximateIntersection(type);
            if (replaceNullability == null) {
                replaceNullability = type.makeNullableAsSpecified(false);
            }
        }
        return replaceNullability;
    }

    /**
     * Bit 0 of mask defaults stripWhitespace to false, and bit 1 defaults url to false.
     */
    public static byte[] decodeBase64(String text, boolean stripWhitespace, boolean url, int mask) {
        if ((mask & 1) != 0) {
            stripWhitespace = false;
        }
        if ((mask & 2) != 0) {
            url = false;
        }
        // Only four exact characters are removed here: space, line feed, carriage return and tab.
        // Any other whitespace reaches the decoder unchanged. The url flag is passed through to
        // decode in both branches.
        if (stripWhitespace) {
            return encoding.Base64.decode(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(text,
                    " ", "", false), "\n", "", false), "\r", "", false), "\t", "", false), url);
        }
        return encoding.Base64.decode(text, url);
    }

    /**
     * Bit 0 of mask substitutes EmptyCoroutineContext for the context. Bit 1 substitutes start
     * mode 1, which newRunner maps to ordinal 0, CoroutineStart.DEFAULT. The final parameter is
     * ignored.
     */
    public static Job newRunner$default(CoroutineScope scope, CoroutineContext coroutineContext, int start, Function2 block, int mask, Object unused) {
        CoroutineContext context;
        int startMode;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        } else {
            context = coroutineContext;
        }
        if ((mask & 2) != 0) {
            startMode = 1;
        } else {
            startMode = start;
        }
        return newRunner(scope, context, startMode, block);
    }

    public static final Job newRunner(CoroutineScope scope, CoroutineContext coroutineContext, int start, Function2 block) {
        // start is the CoroutineStart ordinal plus one (LAZY is 2)
        // start mode 2 creates the coroutine without running it yet
        return BuildersKt.launch(scope, coroutineContext, CoroutineStart.values()[start - 1], block);
    }

    /**
     * Returns null whenever hasExtension is false, without calling getExtension.
     */
    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(GeneratedMessageLite.ExtendableMessage<M> message,
            GeneratedMessageLite.GeneratedExtension<M, T> extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }

    /**
     * Error types come back unchanged. Any other type is wrapped so that it carries
     * abbreviatedType alongside the expanded type.
     */
    public static final SimpleType withAbbreviation(SimpleType type, SimpleType abbreviatedType) {
        if (KotlinTypeKt.isError(type)) {
            return type;
        }
        return new AbbreviatedType(type, abbreviatedType);
    }

    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getRepeatedElement(GeneratedMessageLite.ExtendableMessage<M> extendableMessage,
            GeneratedMessageLite.GeneratedExtension<M, List<T>> generatedExtension, int index) {
        // An index at or past the end yields null instead of throwing, and a missing field counts
        // as size 0. A negative index still reaches List.get and throws.
        // Both calls throw IllegalArgumentException for a field that is not repeated.
        return index < extendableMessage.getExtensionCount(generatedExtension) ? extendableMessage.getExtension(generatedExtension, index) : null;
    }

    /**
     * Climbs containers until one sits directly inside a PackageFragmentDescriptor. It returns that
     * container if it is a ClassifierDescriptor, else null, and a package fragment itself gets null.
     */
    public static final ClassifierDescriptor findEnclosingClass(DeclarationDescriptor declarationDescriptor) {
        DeclarationDescriptor containingDeclaration = declarationDescriptor.getContainingDeclaration();
        ClassifierDescriptor enclosingClass = null;
        if (containingDeclaration != null && !(declarationDescriptor instanceof PackageFragmentDescriptor)) {
            // Take a member of Inner nested in Outer. Its container is Inner, whose container is
            // Outer rather than a fragment, so the method recurses on Inner and returns Outer, the
            // top-level classifier. A top-level function's container is the fragment itself, so
            // the recursion reaches the fragment and yields null.
            if (!(containingDeclaration.getContainingDeclaration() instanceof PackageFragmentDescriptor)) {
                enclosingClass = findEnclosingClass(containingDeclaration);
            } else if (containingDeclaration instanceof ClassifierDescriptor) {
                enclosingClass = (ClassifierDescriptor) containingDeclaration;
            }
        }
        return enclosingClass;
    }

    /**
     * The root name has no short name and gives null. Otherwise the last segment is looked up in
     * the parent package's scope, and only ClassDescriptor hits count.
     */
    public static final ClassDescriptor findClassByFqName(ModuleDescriptor moduleDescriptor, FqName fqName, LookupLocation lookupLocation) {
        if (fqName.isRoot()) {
            return null;
        }
        MemberScope memberScope = moduleDescriptor.getPackage(fqName.parent()).getMemberScope();
        Name shortName = fqName.shortName();
        ClassifierDescriptor contributedClassifier = memberScope.getContributedClassifier(shortName, lookupLocation);
        ClassDescriptor classDescriptor = contributedClassifier instanceof ClassDescriptor ? (ClassDescriptor) contributedClassifier : null;
        if (classDescriptor != null) {
            return classDescriptor;
        }
        // fall back to a nested class inside the class named by the parent name
        ClassDescriptor outerClass = findClassByFqName(moduleDescriptor, fqName.parent(), lookupLocation);
        MemberScope innerScope;
        ClassifierDescriptor innerClassifier;
        // For a.b.Outer.Inner, the lookup first tries package a.b.Outer and finds no class Inner.
        // It then resolves a.b.Outer as a class in package a.b and finds Inner in that class's
        // inner-classes scope. The recursion repeats this for deeper nesting.
        if (outerClass != null && (innerScope = outerClass.getUnsubstitutedInnerClassesScope()) != null) {
            Name innerName = fqName.shortName();
            innerClassifier = innerScope.getContributedClassifier(innerName, lookupLocation);
        } else {
            innerClassifier = null;
        }
        return innerClassifier instanceof ClassDescriptor ? (ClassDescriptor) innerClassifier : null;
    }

    /**
     * Only methods declared on cls itself with no parameters are searched, not inherited ones. A
     * missing method becomes KotlinReflectionInternalError naming both the class and the callable.
     */
    public static final Method getUnboxMethod(Class<?> cls, CallableMemberDescriptor callableDescriptor) {
        try {
            return cls.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new KotlinReflectionInternalError("No unbox method found in inline class: " + cls + " (calling " + callableDescriptor + ")");
        }
    }

    public static final Object unboxInlineValue(Object value, CallableMemberDescriptor callableDescriptor) {
        try {
            // The inline class's own underlying property reads from the raw underlying value, so
            // nothing is unboxed.
            if (callableDescriptor instanceof PropertyDescriptor && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass((PropertyDescriptor) callableDescriptor)) {
                return value;
            }
            KotlinType receiverType = getReceiverType(callableDescriptor);
            // A non-null class here means the receiver is an inline class, and value is replaced
            // by the result of its unbox-impl.
            Class<?> javaClassForType = receiverType == null ? null : getJavaClassForType(receiverType);
            if (javaClassForType != null) {
                value = getUnboxMethod(javaClassForType, callableDescriptor).invoke(value);
            }
            return value;
        } catch (Throwable thrown) {
            // Anything thrown, including checked reflection exceptions from invoke, is rethrown
            // unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Linear scan that returns the first annotation whose annotation class maps to fqName, wrapped
     * in ReflectJavaAnnotation, or null when none matches.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName fqName) {
        int length = annotations.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            Annotation annotation = annotations[i];
            // The annotation's Java class is converted to a ClassId and flattened to one FqName,
            // so nested annotation classes compare by their full dotted name.
            if (Objects.equals(ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))).asSingleFqName(), fqName)) {
                return annotation != null ? new ReflectJavaAnnotation(annotation) : null;
            }
            i++;
        }
    }

    /**
     * Pure delegation to JavaDescriptorVisibilities.
     */
    public static final DescriptorVisibility toDescriptorVisibility(Visibility visibility) {
        return JavaDescriptorVisibilities.toDescriptorVisibility(visibility);
    }

    /**
     * The extension receiver type wins. The dispatch receiver is used only for constructors;
     * otherwise the type comes from a containing ClassDescriptor, or is null.
     */
    public static final KotlinType getReceiverType(CallableMemberDescriptor callableDescriptor) {
        ReceiverParameterDescriptor extensionReceiver = callableDescriptor.getExtensionReceiverParameter();
        ReceiverParameterDescriptor dispatchReceiver = callableDescriptor.getDispatchReceiverParameter();
        KotlinType type = null;
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }
        if (dispatchReceiver == null) {
            return null;
        }
        if (callableDescriptor instanceof ConstructorDescriptor) {
            return dispatchReceiver.getType();
        }
        // Here the callable has a dispatch receiver but is not a constructor, so the containing
        // class's default type is used instead of the receiver parameter's own type.
        DeclarationDescriptor containingDeclaration = callableDescriptor.getContainingDeclaration();
        ClassDescriptor classDescriptor;
        if (containingDeclaration instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) containingDeclaration;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            type = classDescriptor.getDefaultType();
        }
        return type;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any Throwable, checked or not, leaves
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }

    public static final <M extends Member> Caller<M> wrapWithDescriptor(Caller<? extends M> caller,
            CallableMemberDescriptor callableDescriptor, boolean isDefault) {
        // The caller is wrapped when isGetterOfUnderlyingPropertyOfInlineClass holds for the
        // descriptor. It is also wrapped when isInlineClassType holds for any parameter type, for
        // the return type, or for the receiver type unless caller is a BoundCaller. Otherwise it
        // is returned unchanged.
        boolean needsWrapping = true;
        if (!InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfInlineClass(callableDescriptor)) {
            List<ValueParameterDescriptor> valueParameters = callableDescriptor.getValueParameters();
            boolean hasInlineParameter = false;
            if (!valueParameters.isEmpty()) {
                Iterator<ValueParameterDescriptor> iterator = valueParameters.iterator();
                while (iterator.hasNext()) {
                    KotlinType parameterType = iterator.next().getType();
                    if (InlineClassesUtilsKt.isInlineClassType(parameterType)) {
                        hasInlineParameter = true;
                        break;
                    }
                }
            }
            if (!hasInlineParameter) {
                KotlinType returnType = callableDescriptor.getReturnType();
                if (!(returnType != null && InlineClassesUtilsKt.isInlineClassType(returnType))) {
                    if (!(caller instanceof BoundCaller)) {
                        KotlinType receiverType = getReceiverType(callableDescriptor);
                        if (!(receiverType != null && InlineClassesUtilsKt.isInlineClassType(receiverType))) {
                            needsWrapping = false;
                        }
                    } else {
                        needsWrapping = false;
                    }
                }
            }
        }
        if (needsWrapping) {
            return new InlineClassAwareCaller<>(callableDescriptor, caller, isDefault);
        }
        // No wrapping is needed, so the caller is returned as is. The double cast only widens its
        // generic type.
        return (Caller<M>) (Caller) caller;
    }

    public static final <T> Object runWithContext(CoroutineContext coroutineContext,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        CoroutineContext oldContext = continuation.getContext();
        // In the merged context, elements of coroutineContext replace old elements under the same
        // key.
        CoroutineContext newContext = oldContext.plus(coroutineContext);
        Job job = newContext.get(Job.Key);
        // A job in the merged context that is no longer active makes its cancellation exception throw
        // before the block starts.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        Object result;
        // Reference equality holds when the plus call left the context unchanged, for example when
        // an EmptyCoroutineContext was added. In that case the block runs in place under a
        // ScopeCoroutine, with no thread-context update.
        if (newContext == oldContext) {
            ScopeCoroutine undispatchedCoroutine = new ScopeCoroutine<>(newContext, continuation);
            // startUndispatchedOrReturn runs the block on the current thread until it first
            // suspends, returning either its value or the suspension marker.
            result = UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // With the same element under this key the block still runs directly. The ThreadContext state
            // for the new context is set around it and restored in finally, even when the block
            // throws.
            if (Objects.equals(newContext.get(key), oldContext.get(key))) {
                UndispatchedCoroutine scopedCoroutine = new UndispatchedCoroutine<>(newContext, continuation);
                Object previousState = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(scopedCoroutine, scopedCoroutine, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, previousState);
                }
            } else {
                // Otherwise the block is started through a dispatched coroutine, and getResult
                // supplies what the caller gets back.
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(newContext, continuation);
                CancellableKt.startCoroutineCancellable(block, dispatchedCoroutine, dispatchedCoroutine, null);
                result = dispatchedCoroutine.getResult();
            }
        }
        return result;
    }

    /**
     * Mutates the span in place and returns the same object. The start and end values are stored
     * without checking their order.
     */
    public static final geometry.IntSpan setRange(geometry.IntSpan range, int start, int end) {
        range.start = start;
        range.end = end;
        return range;
    }

    /**
     * Truncates rather than rounds to decimalPlaces digits. For example, 2.678 with 2 gives
     * "2.67". With skipTrailingZeros, "2.50" becomes "2.5" and "3.00" becomes "3". A decimalPlaces
     * of 0 returns the integer part alone, so -0.5 gives "-0".
     */
    public static final String formatDouble(double d, int decimalPlaces, boolean skipTrailingZeros) {
        boolean notFinite = Double.isNaN(d) || Double.isInfinite(d);
        String text = String.valueOf(d);
        if (notFinite) {
            return text;
        }
        boolean hasUpperE = StringsKt.contains(text, 'E', false);
        boolean hasLowerE = StringsKt.contains(text, 'e', false);
        // expand scientific notation into plain digits
        if (hasUpperE || hasLowerE) {
            // Splits at most once on the exponent letter. For 1.5E-5, the mantissa is "1.5" and
            // the exponent text is "-5".
            List exponentParts = StringsKt.split(text, new char[]{!hasUpperE ? 'e' : 'E'}, false, 2);
            String mantissa = (String) exponentParts.get(0);
            String exponentText = (String) exponentParts.get(1);
            // The point is needed because its index is the anchor for shifting below.
            if (!StringsKt.contains(mantissa, ".", false)) {
                mantissa = mantissa + ".0";
            }
            // The sign is set aside, so the zeros go between it and the digits.
            String sign = mantissa.startsWith("-") ? "-" : "";
            mantissa = mantissa.substring(sign.length());
            int exponent = Integer.parseInt(exponentText);
            // The padding of |exponent| + 2 zeros keeps the shifted point inside the string in
            // both directions.
            String zeros = StringsKt.repeat("0", Math.abs(exponent) + 2);
            String padded;
            if (exponent > 0) {
                padded = mantissa + zeros;
            } else {
                padded = zeros + mantissa;
            }
            // Take 1.5E-5. The padded text is "00000001.5", with the point at 8. Adding -5 gives
            // 3. Removing the point leaves "000000015", which becomes "000.000015", and the regex
            // trims it to "0.000015". For 1.0E10, the point lands at 11, giving "10000000000.000".
            int pointIndex = StringsKt.indexOf(padded, ".", 0, false) + exponent;
            String input = StringsKt.replace(padded, ".", "", false);
            String shifted = Slicer.substring(input, 0, pointIndex) + "." + Slicer.substring(input, pointIndex, input.length());
            Pattern leadingZeros = Pattern.compile("^0+\\.");
            text = sign + leadingZeros.matcher(shifted).replaceAll("0.");
        }
        // From here the text is plain digits with at most one point. When no point exists, the
        // fraction defaults to "0".
        List parts = StringsKt.split(text, new char[]{'.'}, false, 2);
        String integerPart = (String) (CollectionsKt.getLastIndex(parts) >= 0 ? parts.get(0) : "0");
        String fractionPart = (String) (1 <= CollectionsKt.getLastIndex(parts) ? parts.get(1) : "0");
        if (decimalPlaces == 0) {
            return integerPart;
        }
        // The fraction is padded with zeros and then cut to decimalPlaces. For example, 1.5 with 3
        // gives "1.500".
        String result = integerPart + "." + Slicer.substring(fractionPart + StringsKt.repeat("0", decimalPlaces), 0, decimalPlaces);
        if (skipTrailingZeros) {
            // The result always contains a point here, so stripping zeros stops at the point at
            // the latest. The point itself is then dropped when nothing follows it.
            while (StringsKt.endsWith(result, '0', false)) {
                result = result.substring(0, result.length() - 1);
            }
            if (StringsKt.endsWith(result, '.', false)) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * Maps each char code to its last position in chars, and absent codes to -1. Every char must be
     * below 256 or the store throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] buildCharIndex(String chars) {
        int[] positions = new int[256];
        for (int i = 0; i < 256; i++) {
            positions[i] = -1;
        }
        int length = chars.length();
        for (int i = 0; i < length; i++) {
            positions[chars.charAt(i)] = i;
        }
        return positions;
    }

    /**
     * Sliding-window box blur with a window of 2·radius+1. Edges are clamped by repeating the
     * first or last pixel. Data is copied into buffer, the horizontal pass writes back into data,
     * and the vertical pass writes into buffer. The final result lands in buffer, and data keeps
     * the horizontal-only result. Both arrays need at least width·height bytes.
     */
    public static final void boxBlur(byte[] data, byte[] buffer, int width, int height, int radius) {
        ArraysKt.copyInto(data, buffer, 0, 0, data.length + 0);
        int divisor = radius + radius + 1;
        // horizontal pass: buffer into data
        int nextRow;
        for (int row = 0; row < height; row = nextRow) {
            nextRow = row + 1;
            int trailIndex = row * width;
            int leadIndex = trailIndex + radius;
            // Masking with 0xff reads bytes as 0..255. An average never exceeds 255, so the byte
            // cast back is exact.
            int firstValue = buffer[trailIndex] & 0xff;
            int lastValue = buffer[trailIndex + width - 1] & 0xff;
            int column = radius + 1;
            // The window starts as if the first pixel repeated radius+1 times to the left, plus
            // the first radius real pixels. Take row [10,20,30,40,50] with radius 1: the starting
            // sum is 2·10+10 = 30, and the output is [13,20,30,40,46] after integer division by 3.
            int sum = column * firstValue;
            for (int k = 0; k < radius; k++) {
                sum += buffer[k + trailIndex] & 0xff;
            }
            int nextLead;
            int writeIndex;
            // The first radius+1 outputs add the leading pixel and drop one copy of the clamped
            // first value.
            if (radius >= 0) {
                int step = 0;
                int write = trailIndex;
                while (true) {
                    int nextStep = step + 1;
                    nextLead = leadIndex + 1;
                    sum += (buffer[leadIndex] & 0xff) - firstValue;
                    writeIndex = write + 1;
                    data[write] = (byte) (sum / divisor);
                    if (step == radius) {
                        break;
                    }
                    write = writeIndex;
                    step = nextStep;
                    leadIndex = nextLead;
                }
            } else {
                nextLead = leadIndex;
                writeIndex = trailIndex;
            }
            int tailStart = width - radius;
            // The middle section slides normally: it adds the pixel entering the window and
            // subtracts the pixel leaving it.
            while (column < tailStart) {
                column++;
                sum += (buffer[nextLead] & 0xff) - (buffer[trailIndex] & 0xff);
                data[writeIndex] = (byte) (sum / divisor);
                writeIndex++;
                nextLead++;
                trailIndex++;
            }
            // The last radius outputs add copies of the last pixel instead of reading past the row
            // end.
            while (tailStart < width) {
                tailStart++;
                sum += lastValue - (buffer[trailIndex] & 0xff);
                data[writeIndex] = (byte) (sum / divisor);
                writeIndex++;
                trailIndex++;
            }
        }
        // vertical pass: data into buffer
        int nextColumn;
        for (int readIndex = 0; readIndex < width; readIndex = nextColumn) {
            // The next column is captured before the loop. readIndex is then reused below as the
            // trailing pointer and advances by width.
            nextColumn = readIndex + 1;
            // The vertical pass mirrors the horizontal one over data, stepping by width to move
            // down one row.
            int leadIndex = radius * width + readIndex;
            int firstValue = data[readIndex] & 0xff;
            int lastValue = data[(height - 1) * width + readIndex] & 0xff;
            int row = radius + 1;
            int sum = row * firstValue;
            for (int k = 0; k < radius; k++) {
                sum += data[k * width + readIndex] & 0xff;
            }
            int writeIndex;
            if (radius >= 0) {
                writeIndex = readIndex;
                int step = 0;
                while (true) {
                    int nextStep = step + 1;
                    sum += (data[leadIndex] & 0xff) - firstValue;
                    buffer[writeIndex] = (byte) (sum / divisor);
                    leadIndex += width;
                    writeIndex += width;
                    if (step == radius) {
                        break;
                    }
                    step = nextStep;
                }
            } else {
                writeIndex = readIndex;
            }
            int tailStart = height - radius;
            while (row < tailStart) {
                row++;
                sum += (data[leadIndex] & 0xff) - (data[readIndex] & 0xff);
                buffer[writeIndex] = (byte) (sum / divisor);
                readIndex += width;
                leadIndex += width;
                writeIndex += width;
            }
            while (tailStart < height) {
                tailStart++;
                sum += lastValue - (data[readIndex] & 0xff);
                buffer[writeIndex] = (byte) (sum / divisor);
                readIndex += width;
                writeIndex += width;
            }
        }
    }

    // approximates a Gaussian blur with three box blurs of two neighbouring odd widths
    public static final void gaussianBlur(byte[] data, byte[] buffer, int width, int height, int sigma) {
        double sigmaValue = sigma;
        // Three box passes of width w have a combined variance of about 3(w²−1)/12. Solving for w
        // gives sqrt(12σ²/3+1), which is rounded down to the nearest odd width.
        double twelveSigmaSquared = 12.0 * sigmaValue * sigmaValue;
        int lowerWidth = MathKt.roundToInt(Math.sqrt(twelveSigmaSquared / 3 + 1));
        if (lowerWidth % 2 == 0) {
            lowerWidth--;
        }
        int upperWidth = lowerWidth + 2;
        // lowerCount is how many of the three passes use the smaller width so that the variances
        // sum to σ². Take sigma 2: 12σ² = 48, lowerWidth = 3, and lowerCount = rint(-24/-16) = 2.
        // That gives widths 3, 3 and 5, or radii 1, 1 and 2.
        double lowerCount = Math.rint((twelveSigmaSquared - 3 * lowerWidth * lowerWidth - 12 * lowerWidth - 9) / (lowerWidth * -4 - 4));
        int secondWidth = 1.0 < lowerCount ? lowerWidth : upperWidth;
        int thirdWidth = !(2.0 < lowerCount) ? upperWidth : lowerWidth;
        // The passes alternate direction between the two arrays. Each boxBlur leaves its result in
        // its second argument, so after the third pass the blurred image is in buffer.
        boxBlur(data, buffer, width, height, ((0.0 < lowerCount ? lowerWidth : upperWidth) - 1) / 2);
        boxBlur(buffer, data, width, height, (secondWidth - 1) / 2);
        boxBlur(data, buffer, width, height, (thirdWidth - 1) / 2);
    }

    /**
     * Whole values within the long range drop the ".0", so 3.0 gives "3". NaN and infinities fail
     * the equality and print as "NaN" and "Infinity".
     */
    public static final String doubleToString(double d) {
        // The long cast also maps -0.0 to 0, which compares equal, so -0.0 prints "0". Magnitudes
        // beyond the long range saturate and fail the check. For example, 1e19 prints "1.0E19".
        return (double) (long) d == d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static final String unsignedToString(long value, int radix) {
        if (value >= 0) {
            CharsKt.checkRadix(radix);
            return Long.toString(value, radix);
        }
        // divide the value as unsigned: halve it first so the quotient fits a signed long
        long radixValue = radix;
        // Halving with an unsigned shift, dividing, then doubling gives a quotient at most one
        // below the true unsigned quotient.
        long quotient = (value >>> 1) / radixValue << 1;
        // Take -1 (2^64−1) in radix 10. The quotient is 1844674407370955160 and the wrapped
        // remainder is 15, which is corrected to 5 and a quotient ending in 161.
        long remainder = value - quotient * radixValue;
        if (remainder >= radixValue) {
            remainder -= radixValue;
            quotient += 1L;
        }
        CharsKt.checkRadix(radix);
        String quotientText = Long.toString(quotient, radix);
        CharsKt.checkRadix(radix);
        String remainderText = Long.toString(remainder, radix);
        // After the correction the remainder is below the radix, so it is always exactly one
        // digit. Plain concatenation then forms the full unsigned number, "18446744073709551615"
        // in the example.
        return quotientText + remainderText;
    }

    /**
     * A missing result gives null. Otherwise the finder's result is converted to a binary class.
     */
    public static final KotlinJvmBinaryClass findKotlinClass(KotlinClassFinder classFinder, ClassId classId) {
        KotlinClassFinder.Result result = classFinder.findKotlinClassOrContent(classId);
        return result != null ? result.toKotlinJvmBinaryClass() : null;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return validateUtf8(bytes, index, limit) == 0;
    }

    // returns 0 when well-formed, -1 when malformed, otherwise the state of an incomplete trailing sequence
    public static int validateUtf8(byte[] bytes, int index, int limit) {
        // Fast path: skips leading ASCII bytes, which are non-negative as Java bytes.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        int result = 0;
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    // Leads 0xC0–0xDF start two-byte sequences. Leads below 0xC2 (-62) are
                    // rejected as overlong forms. A continuation byte must be 0x80–0xBF, which is
                    // -65 or below.
                    if (first < -32) {
                        if (next >= limit) {
                            // A two-byte lead in the last position returns the lead itself as the
                            // incomplete state. For example, bytes [0x41, 0xC3] give -61.
                            return first;
                        }
                        if (first >= -62) {
                            index = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (first < -16) {
                        if (next < limit - 1) {
                            int thirdIndex = next + 1;
                            byte second = bytes[next];
                            // Leads 0xE0–0xEF need two continuations. After 0xE0 the second byte
                            // must be at least 0xA0, to reject overlong forms. After 0xED it must
                            // be below 0xA0, to reject surrogates.
                            if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                index = thirdIndex + 1;
                                if (bytes[thirdIndex] > -65) {
                                    return -1;
                                }
                                continue;
                            }
                            return -1;
                        }
                        // Fewer than two bytes follow the three-byte lead, so the tail is packed
                        // into a state instead of being read out of range.
                        return checkTrailingBytes(bytes, next, limit);
                    }
                    // Leads 0xF0 and above need three continuations. With fewer than three bytes
                    // left, the tail is packed into a state.
                    if (next >= limit - 2) {
                        return checkTrailingBytes(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Adding 112 and the lead shifted into the top bits lets one shift test
                    // whether the lead and second byte lie in the valid four-byte range. A
                    // non-zero result means an overlong form or a code point beyond the valid
                    // range.
                    if (second + (first << 28) >> 30 != 0) {
                        return -1;
                    }
                    int fourthIndex = thirdIndex + 1;
                    if (bytes[thirdIndex] > -65) {
                        return -1;
                    }
                    next = fourthIndex + 1;
                    if (bytes[fourthIndex] > -65) {
                        return -1;
                    }
                }
                index = next;
            }
            return result;
        }
        return result;
    }

    public static int checkTrailingBytes(byte[] bytes, int index, int limit) {
        // index sits just past the lead, so the lead is the byte before it. The callers only
        // arrive here with 0 to 2 bytes remaining, and any other count hits the AssertionError.
        byte lastByte = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining == 1) {
                return packTwoByteState(lastByte, bytes[index]);
            }
            if (remaining == 2) {
                return packThreeByteState(lastByte, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        } else if (lastByte > -12) {
            return -1;
        } else {
            return lastByte;
        }
    }

    /**
     * Returns -1 if the lead is above 0xF4 or the second byte is not a continuation. Otherwise the
     * second byte goes into bits 8 and up, XORed with the sign-extended lead.
     */
    public static int packTwoByteState(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    /**
     * Uses the same checks and packing as the two-byte form, with the third byte shifted into bits
     * 16 and up.
     */
    public static int packThreeByteState(int first, int second, int third) {
        if (second > -65 || first > -12 || third > -65) {
            return -1;
        }
        return (first ^ (second << 8)) ^ (third << 16);
    }

    /**
     * Wraps every annotation in array order into a list sized exactly to the array.
     */
    public static final List<ReflectJavaAnnotation> toAnnotationList(Annotation[] annotations) {
        ArrayList<ReflectJavaAnnotation> list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    // closes the resource; a failure while closing is attached to the given cause as suppressed
    public static final void closeWithCause(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // Without a cause, a failure while closing propagates unchanged through
                // sneakyThrow. With a cause, the failure is only recorded on it, and the method
                // returns normally without throwing the cause.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expands type parameters to their representative upper bounds and inline classes to their
     * underlying types, carrying nullability across. For example, T? bounded by String gives
     * String?. A nullable inline class over String gives String?, while one over Int stays as the
     * inline type, because Int is primitive.
     */
    public static final KotlinTypeMarker expandTypeRecursive(TypeSystemCommonBackendContext typeCheckerContext, KotlinTypeMarker type, HashSet<TypeConstructorMarker> visitedTypes) {
        TypeConstructorMarker key = typeCheckerContext.typeConstructor(type);
        // A constructor met a second time means a cycle, and the whole expansion yields null. The
        // set is filled and never emptied, so each top-level call needs a fresh set.
        if (!visitedTypes.add(key)) {
            return null;
        }
        TypeParameterMarker definition = typeCheckerContext.getTypeParameterClassifier(key);
        KotlinTypeMarker expandedType;
        if (definition != null) {
            expandedType = expandTypeRecursive(typeCheckerContext, typeCheckerContext.getRepresentativeUpperBound(definition), visitedTypes);
            if (expandedType == null) {
                return null;
            }
            // A nullable bound, or a parameter that is not marked nullable, is returned as
            // expanded. Otherwise control falls to the end, where the expansion is made nullable.
            if (typeCheckerContext.isNullableType(expandedType) || !typeCheckerContext.isMarkedNullable(type)) {
                return expandedType;
            }
        } else {
            // A type that is neither a type parameter nor an inline class is already fully
            // expanded.
            if (!typeCheckerContext.isInlineClass(key)) {
                return type;
            }
            KotlinTypeMarker nestedType = typeCheckerContext.getSubstitutedUnderlyingType(type);
            if (nestedType == null) {
                return null;
            }
            expandedType = expandTypeRecursive(typeCheckerContext, nestedType, visitedTypes);
            if (expandedType == null) {
                return null;
            }
            // For a non-nullable inline class, the expanded underlying type is the answer.
            if (!typeCheckerContext.isNullableType(type)) {
                return expandedType;
            }
            // A nullable inline class whose underlying type is nullable or primitive cannot be
            // represented by that type made nullable, so the original type is kept.
            if (typeCheckerContext.isNullableType(expandedType)
                    || expandedType instanceof SimpleTypeMarker && typeCheckerContext.isPrimitiveType((SimpleTypeMarker) expandedType)) {
                return type;
            }
        }
        // Reached for a marked-nullable type parameter whose bound expanded to a non-null type,
        // and for a nullable inline class over a non-null, non-primitive type. Both get the
        // expansion made nullable.
        return typeCheckerContext.makeNullable(expandedType);
    }
}
