package util;

import Azcqwo.UEBPQZ;
import Azcqwo.rIlHYX;

import Laj3Jv0c7.Enw7SlQak;
import Laj3Jv0c7.T9fPNPh;

import MEypPzdsE.T3xrB;

import NSynmSq.BGHNaNg8;
import NSynmSq.lu6JG;

import TyhyFIBni.PIa1On;

import ZfYiJ.DzsS1pUQH;
import ZfYiJ.HR80mdYwL;
import ZfYiJ.UBEpCh2Pj;
import ZfYiJ.aQu4lhh;
import ZfYiJ.ccwsh;

import b9fbiDPnG.grRJqdy;

import types.model.DeJXO;
import types.model.O8uxajMhX;
import types.model.pkHGJb;
import types.model.qKguWYrE;
import types.model.tCz182;
import types.model.tP9hAH0co;
import types.model.zi3YZ;

import erkkA7L.GAq8mfSE3;
import erkkA7L.H7bUsL;
import erkkA7L.RSxFz;

import i05oHib.mOoOC7wc;

import j4vm6.IpcmE;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import nzvIJ.DwDXs2CLn;

import q6bWK6.yYzYTM7j6;

import ydf1uH.ANyAIVho;
import ydf1uH.P3KFWXjJy;
import ydf1uH.UcpI4Y;
import ydf1uH.WySCOs;
import ydf1uH.YIwmY0d;
import ydf1uH.bDxlMgZC;
import ydf1uH.bPO3An8r;
import ydf1uH.cyj4T;
import ydf1uH.lWk7y6MzG;
import ydf1uH.li7vr;
import ydf1uH.mB0Ju;
import ydf1uH.mmOFrc5z;

public class ReflectUtilKt {
    /**
     * A class classifier is its own erasure. A type parameter erases to its first bound that is a
     * class, or else to the fallback from upperBounds, or to Object when that is null. Bounds that
     * are themselves type parameters erase recursively, and any other classifier kind throws.
     */
    public static final i05oHib.HyirFO<?> getJvmErasure(i05oHib.OrQU0i classifier) {
        i05oHib.HyirFO jvmErasure;
        if (!(classifier instanceof i05oHib.HyirFO)) {
            if (!(classifier instanceof i05oHib.RSxFz)) {
                throw new T9fPNPh("Cannot calculate JVM erasure for type: " + classifier, 1, null);
            }
            List<mOoOC7wc> upperBounds = ((i05oHib.RSxFz) classifier).getUpperBounds();
            Iterator<mOoOC7wc> it = upperBounds.iterator();
            Object upperBound;
            P3KFWXjJy classDescriptor;
            // the first bound that is a class, not an interface or annotation, wins
            do {
                if (!it.hasNext()) {
                    upperBound = null;
                    break;
                }
                upperBound = it.next();
                mmOFrc5z declarationDescriptor = ((lu6JG) (mOoOC7wc) upperBound).ENgfi.vA9RojPt2().qYJj6KD();
                if (declarationDescriptor instanceof P3KFWXjJy) {
                    classDescriptor = (P3KFWXjJy) declarationDescriptor;
                } else {
                    classDescriptor = null;
                }
            } while (classDescriptor == null || classDescriptor.ZjJno() == mB0Ju.INTERFACE
                    || classDescriptor.ZjJno() == mB0Ju.ANNOTATION_CLASS);
            mOoOC7wc kotlinTypeRef = (mOoOC7wc) upperBound;
            if (kotlinTypeRef == null) {
                kotlinTypeRef = H7bUsL.Eckawtqy(upperBounds);
            }
            if (kotlinTypeRef != null) {
                i05oHib.OrQU0i boundClassifier = kotlinTypeRef.ENgfi();
                if (boundClassifier != null) {
                    jvmErasure = getJvmErasure(boundClassifier);
                    if (jvmErasure != null) {
                        return jvmErasure;
                    }
                }
                throw new T9fPNPh("Cannot calculate JVM erasure for type: " + kotlinTypeRef, 1, null);
            }
            return PIa1On.ENgfi(Object.class);
        }
        jvmErasure = (i05oHib.HyirFO) classifier;
        return jvmErasure;
    }

    public static final Iterable<tO4aCB9.HyirFO> filterByName(Iterable<tO4aCB9.HyirFO> iterable, String name) {
        ArrayList arrayList = new ArrayList<>();
        for (tO4aCB9.HyirFO named : iterable) {
            GAq8mfSE3.hYgxI(arrayList, named.ENgfi(name));
        }
        return arrayList;
    }

    /**
     * Pre-order walk: the callback sees a node before its children. A null node is skipped.
     */
    public static final void forEachDescendant(DwDXs2CLn sprite, kNtBm5.RSxFz<? super DwDXs2CLn, Enw7SlQak> invokable) {
        if (sprite == null) {
            return;
        }
        invokable.q4C7PZ(sprite);
        if (sprite.o5qiH1K4k) {
            VSi0IFLf.mB0Ju<DwDXs2CLn> children = sprite.MiHDnTryy();
            if (children != null) {
                Object[] elements = children.DGiZbGC;
                int size = children.o5qiH1K4k;
                // The bound re-reads the live count each pass, so children removed by the callback
                // end the loop early. Children added beyond the starting size are not visited.
                for (int i = 0; i < Math.min(size, children.o5qiH1K4k); i++) {
                    forEachDescendant((DwDXs2CLn) elements[i], invokable);
                }
            }
        }
    }

    /**
     * Null for non-class descriptors and when nIGOH2sZv is false. A class descriptor that passes
     * but has no Class throws T9fPNPh.
     */
    public static final Class<?> getJavaClass(ydf1uH.mOoOC7wc declarationDescriptor) {
        boolean isClass = declarationDescriptor instanceof P3KFWXjJy;
        Class findClass = null;
        if (isClass && qXWr9E1.mmOFrc5z.nIGOH2sZv(declarationDescriptor)) {
            P3KFWXjJy classDescriptor = (P3KFWXjJy) declarationDescriptor;
            findClass = BGHNaNg8.OaAwcW(classDescriptor);
            if (findClass == null) {
                throw new T9fPNPh(new StringBuilder().append("Class object for the class ")
                        .append(classDescriptor.MK6bvLY94()).append(" cannot be found (classId=")
                        .append(tfvgNEAB.gh2VcET.gO8xQuRk((mmOFrc5z) declarationDescriptor)).append(')').toString(), 1, null);
            }
        }
        return findClass;
    }

    public static final Class<?> getJavaClassForType(O8uxajMhX type) {
        return getJavaClass(type.vA9RojPt2().qYJj6KD());
    }

    public static final <T extends gBWPFi.gh2VcET> T copyRegion(T source, int x, int y, int width, int height) {
        gBWPFi.gh2VcET create = source.qVb40F1w6(width, height);
        gBWPFi.gh2VcET target = create;
        source.q4C7PZ(x, y, target, 0, 0, width, height);
        return (T) create;
    }

    /**
     * Returns null when type is not an intersection or no supertype needed changing. The callers
     * then fall back to their next option.
     */
    public static final DeJXO approximateIntersection(O8uxajMhX type) {
        pkHGJb constructor = type.vA9RojPt2();
        zi3YZ intersectionTypeConstructor;
        if (constructor instanceof zi3YZ) {
            intersectionTypeConstructor = (zi3YZ) constructor;
        } else {
            intersectionTypeConstructor = null;
        }
        if (intersectionTypeConstructor == null) {
            return null;
        }
        Iterable supertypes = intersectionTypeConstructor.nIGOH2sZv;
        ArrayList arrayList = new ArrayList<>(RSxFz.kFoIRc(supertypes, 10));
        boolean changed = false;
        for (O8uxajMhX supertype : (Iterable<O8uxajMhX>) supertypes) {
            if (tP9hAH0co.QcGYKT4(supertype)) {
                supertype = withNullabilityOf$default(supertype.XZJj9T(), false, 1);
                changed = true;
            }
            arrayList.add(supertype);
        }
        zi3YZ newIntersectionTypeConstructor;
        if (!changed) {
            newIntersectionTypeConstructor = null;
        } else {
            O8uxajMhX alternative = intersectionTypeConstructor.ENgfi;
            if (alternative != null && tP9hAH0co.QcGYKT4(alternative)) {
                alternative = withNullabilityOf$default(alternative.XZJj9T(), false, 1);
            }
            arrayList.isEmpty();
            // Changing nullability can make two supertypes equal. The LinkedHashSet drops such
            // duplicates and keeps their order.
            LinkedHashSet set = new LinkedHashSet<>(arrayList);
            set.hashCode();
            newIntersectionTypeConstructor = new zi3YZ(set);
            newIntersectionTypeConstructor.ENgfi = alternative;
        }
        if (newIntersectionTypeConstructor == null) {
            return null;
        }
        return newIntersectionTypeConstructor.MK6bvLY94();
    }

    /**
     * Bit 0 of mask marks nullable as omitted, and it then defaults to false.
     */
    public static tCz182 withNullabilityOf$default(tCz182 type, boolean nullable, int mask) {
        if ((mask & 1) != 0) {
            nullable = false;
        }
        return withNullabilityOf(type, nullable);
    }

    /**
     * Tries in order: the direct replacement, then the intersection approximation, then
     * YSOTMM(false).
     */
    public static final tCz182 withNullabilityOf(tCz182 type, boolean nullable) {
        tCz182 replaceNullability = types.model.WySCOs.q4C7PZ.ENgfi(type, nullable);
        if (replaceNullability == null) {
            replaceNullability = approximateIntersection(type);
            if (replaceNullability == null) {
                replaceNullability = type.YSOTMM(false);
            }
        }
        return replaceNullability;
    }

    public static final DeJXO withNullability(DeJXO type, boolean nullable) {
        DeJXO replaceNullability = types.model.WySCOs.q4C7PZ.ENgfi(type, nullable);
        if (replaceNullability == null) {
            replaceNullability = approximateIntersection(type);
            if (replaceNullability == null) {
                replaceNullability = type.DK4p6c_2(false);
            }
        }
        return replaceNullability;
    }

    /**
     * Bit 0 of mask defaults stripWhitespace to false, and bit 1 defaults variantFlag to false.
     */
    public static byte[] encodeText(String text, boolean stripWhitespace, boolean variantFlag, int mask) {
        if ((mask & 1) != 0) {
            stripWhitespace = false;
        }
        if ((mask & 2) != 0) {
            variantFlag = false;
        }
        // Only space, newline, carriage return and tab are removed; other whitespace stays.
        if (stripWhitespace) {
            return vzVidHTz.gh2VcET.ENgfi(j4vm6.mOoOC7wc.zJnhV(j4vm6.mOoOC7wc.zJnhV(j4vm6.mOoOC7wc.zJnhV(j4vm6.mOoOC7wc.zJnhV(text,
                    " ", "", false, 4), "\n", "", false, 4), "\r", "", false, 4), "\t", "", false, 4), variantFlag);
        }
        return vzVidHTz.gh2VcET.ENgfi(text, variantFlag);
    }

    /**
     * Bit 0 of mask selects the default context and bit 1 selects start mode 1.
     */
    public static ccwsh newRunner$default(DzsS1pUQH scope, eGWMjgWY.mB0Ju coroutineContext, int start, kNtBm5.H7bUsL block, int mask, Object unused) {
        eGWMjgWY.mB0Ju context;
        int startMode;
        if ((mask & 1) != 0) {
            context = eGWMjgWY.mmOFrc5z.DGiZbGC;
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

    public static final ccwsh newRunner(DzsS1pUQH scope, eGWMjgWY.mB0Ju coroutineContext, int start, kNtBm5.H7bUsL block) {
        eGWMjgWY.mB0Ju newCoroutineContext = ZfYiJ.PIa1On.ENgfi(scope, coroutineContext);
        OhtLT.T9fPNPh.OaAwcW(start);
        ZfYiJ.gh2VcET<Enw7SlQak> coroutine;
        // start mode 2 creates the coroutine without running it yet
        if (start == 2) {
            coroutine = new HR80mdYwL(newCoroutineContext, block);
        } else {
            coroutine = new aQu4lhh(newCoroutineContext, true);
        }
        coroutine.cS9Lw(start, coroutine, block);
        return coroutine;
    }

    /**
     * Returns null whenever qVb40F1w6 is false, without calling q4C7PZ.
     */
    public static final <M extends AHAEOow.mmOFrc5z.X7EuQrYz<M>, T> T getExtensionOrNull(AHAEOow.mmOFrc5z.X7EuQrYz<M> message,
            AHAEOow.mmOFrc5z.mB0Ju<M, T> extension) {
        return message.qVb40F1w6(extension) ? message.q4C7PZ(extension) : null;
    }

    public static final DeJXO withAbbreviation(DeJXO type, DeJXO abbreviatedType) {
        if (zwTcEm.H7bUsL.ibMbRP(type)) {
            return type;
        }
        return new dC87ME0Ck.gh2VcET(type, abbreviatedType);
    }

    public static final <M extends AHAEOow.mmOFrc5z.X7EuQrYz<M>, T> T getRepeatedElement(AHAEOow.mmOFrc5z.X7EuQrYz<M> extendableMessage,
            AHAEOow.mmOFrc5z.mB0Ju<M, List<T>> generatedExtension, int index) {
        extendableMessage.NUQalcBgo(generatedExtension);
        AHAEOow.T9fPNPh<AHAEOow.mmOFrc5z.P3KFWXjJy> extensions = extendableMessage.DGiZbGC;
        AHAEOow.mmOFrc5z.P3KFWXjJy descriptor = generatedExtension.MK6bvLY94;
        if (!descriptor.q4C7PZ) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object value = extensions.gO8xQuRk(descriptor);
        Object result;
        // An index at or past the end yields null instead of throwing, and a missing field counts
        // as size 0. A negative index still reaches List.get and throws.
        if (index < (value == null ? 0 : ((List) value).size())) {
            extendableMessage.NUQalcBgo(generatedExtension);
            AHAEOow.T9fPNPh<AHAEOow.mmOFrc5z.P3KFWXjJy> currentExtensions = extendableMessage.DGiZbGC;
            AHAEOow.mmOFrc5z.P3KFWXjJy currentDescriptor = generatedExtension.MK6bvLY94;
            if (!currentDescriptor.q4C7PZ) {
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            Object elements = currentExtensions.gO8xQuRk(currentDescriptor);
            if (elements == null) {
                throw new IndexOutOfBoundsException();
            }
            result = generatedExtension.ENgfi(((List) elements).get(index));
        } else {
            result = null;
        }
        return (T) result;
    }

    /**
     * Climbs containers until one sits directly inside a ydf1uH.DzsS1pUQH. It returns that
     * container if it is an mmOFrc5z, else null, and a DzsS1pUQH itself gets null.
     */
    public static final mmOFrc5z findEnclosingClass(ydf1uH.mOoOC7wc declarationDescriptor) {
        ydf1uH.mOoOC7wc containingDeclaration = declarationDescriptor.qSOem();
        mmOFrc5z enclosingClass = null;
        if (containingDeclaration != null && !(declarationDescriptor instanceof ydf1uH.DzsS1pUQH)) {
            if (!(containingDeclaration.qSOem() instanceof ydf1uH.DzsS1pUQH)) {
                enclosingClass = findEnclosingClass(containingDeclaration);
            } else if (containingDeclaration instanceof mmOFrc5z) {
                enclosingClass = (mmOFrc5z) containingDeclaration;
            }
        }
        return enclosingClass;
    }

    public static final P3KFWXjJy findClassByFqName(bDxlMgZC moduleDescriptor, ppxnit0.OrQU0i fqName, cM1npSa.HyirFO lookupLocation) {
        if (fqName.MK6bvLY94()) {
            return null;
        }
        hNzekD.mOoOC7wc memberScope = moduleDescriptor.v5L6s(fqName.dCcIbiuK()).XeJk4o();
        ppxnit0.mB0Ju shortName = fqName.QcGYKT4();
        mmOFrc5z contributedClassifier = memberScope.dCcIbiuK(shortName, lookupLocation);
        P3KFWXjJy classDescriptor = contributedClassifier instanceof P3KFWXjJy ? (P3KFWXjJy) contributedClassifier : null;
        if (classDescriptor != null) {
            return classDescriptor;
        }
        // fall back to a nested class inside the class named by the parent name
        P3KFWXjJy outerClass = findClassByFqName(moduleDescriptor, fqName.dCcIbiuK(), lookupLocation);
        hNzekD.mOoOC7wc innerScope;
        mmOFrc5z innerClassifier;
        if (outerClass != null && (innerScope = outerClass.BTpCp()) != null) {
            ppxnit0.mB0Ju innerName = fqName.QcGYKT4();
            innerClassifier = innerScope.dCcIbiuK(innerName, lookupLocation);
        } else {
            innerClassifier = null;
        }
        return innerClassifier instanceof P3KFWXjJy ? (P3KFWXjJy) innerClassifier : null;
    }

    public static final Method getUnboxMethod(Class<?> cls, ydf1uH.HyirFO callableDescriptor) {
        try {
            // getDeclaredMethod searches only this class, not its supertypes.
            Method declaredMethod = cls.getDeclaredMethod("unbox-impl");
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            throw new T9fPNPh("No unbox method found in inline class: " + cls + " (calling " + callableDescriptor + ")", 1, null);
        }
    }

    public static final Object unboxInlineValue(Object obj, ydf1uH.HyirFO callableDescriptor) {
        try {
            if (callableDescriptor instanceof UcpI4Y && qXWr9E1.mmOFrc5z.MK6bvLY94((bPO3An8r) callableDescriptor)) {
                return obj;
            }
            O8uxajMhX descriptorType = getDescriptorType(callableDescriptor);
            Class<?> javaClassForType = descriptorType == null ? null : getJavaClassForType(descriptorType);
            if (javaClassForType != null) {
                // Reflective invoke wraps exceptions from the method in InvocationTargetException,
                // and that wrapper is rethrown as is.
                obj = getUnboxMethod(javaClassForType, callableDescriptor).invoke(obj);
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first match in array order wins; null when none matches.
     */
    public static final k73M7Eq.P3KFWXjJy findAnnotation(Annotation[] annotationArr, ppxnit0.OrQU0i fqName) {
        int length = annotationArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            Annotation annotation = annotationArr[i];
            if (Objects.equals(k73M7Eq.X7EuQrYz.ENgfi(zwTcEm.H7bUsL.zJnhV(zwTcEm.H7bUsL.qVb40F1w6(annotation))).nIGOH2sZv(), fqName)) {
                return annotation != null ? new k73M7Eq.P3KFWXjJy(annotation) : null;
            }
            i++;
        }
    }

    /**
     * Map entries take precedence over the computed fallback.
     */
    public static final cyj4T getPlatformType(ANyAIVho classLiteralKey) {
        cyj4T platformType = (cyj4T) ((HashMap) grRJqdy.MK6bvLY94).get(classLiteralKey);
        if (platformType == null) {
            return WySCOs.OaAwcW(classLiteralKey);
        }
        return platformType;
    }

    /**
     * The getter type wins. The setter is used only for li7vr descriptors; otherwise the type
     * comes from a containing P3KFWXjJy, or is null.
     */
    public static final O8uxajMhX getDescriptorType(ydf1uH.HyirFO callableDescriptor) {
        lWk7y6MzG getter = callableDescriptor.CYegH();
        lWk7y6MzG setter = callableDescriptor.cV8nu();
        O8uxajMhX type = null;
        if (getter != null) {
            return getter.nIGOH2sZv();
        }
        if (setter == null) {
            return null;
        }
        if (callableDescriptor instanceof li7vr) {
            return setter.nIGOH2sZv();
        }
        ydf1uH.mOoOC7wc containingDeclaration = callableDescriptor.qSOem();
        P3KFWXjJy classDescriptor;
        if (containingDeclaration instanceof P3KFWXjJy) {
            classDescriptor = (P3KFWXjJy) containingDeclaration;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            type = classDescriptor.NUQalcBgo();
        }
        return type;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // so the compiler sees the path end.
        throw (T) thrown;
    }

    public static final <M extends Member> wKC3Wd.P3KFWXjJy<M> wrapWithDescriptor(wKC3Wd.P3KFWXjJy<? extends M> caller,
            ydf1uH.HyirFO callableDescriptor, boolean wrapperFlag) {
        // The caller is wrapped when ENgfi holds for the descriptor. It is also wrapped when qSOem
        // holds for any parameter type, for the extension receiver type, or for the descriptor
        // type unless caller is a wKC3Wd.X7EuQrYz. Otherwise it is returned unchanged.
        boolean needsWrapping = true;
        if (!qXWr9E1.mmOFrc5z.ENgfi(callableDescriptor)) {
            List<YIwmY0d> valueParameters = callableDescriptor.q4C7PZ();
            boolean hasInlineParameter = false;
            if (!valueParameters.isEmpty()) {
                Iterator<YIwmY0d> iterator = valueParameters.iterator();
                while (iterator.hasNext()) {
                    O8uxajMhX parameterType = iterator.next().nIGOH2sZv();
                    if (qXWr9E1.mmOFrc5z.qSOem(parameterType)) {
                        hasInlineParameter = true;
                        break;
                    }
                }
            }
            if (!hasInlineParameter) {
                O8uxajMhX extensionReceiverType = callableDescriptor.DGiZbGC();
                if (!(extensionReceiverType != null && qXWr9E1.mmOFrc5z.qSOem(extensionReceiverType))) {
                    if (!(caller instanceof wKC3Wd.X7EuQrYz)) {
                        O8uxajMhX descriptorType = getDescriptorType(callableDescriptor);
                        if (!(descriptorType != null && qXWr9E1.mmOFrc5z.qSOem(descriptorType))) {
                            needsWrapping = false;
                        }
                    } else {
                        needsWrapping = false;
                    }
                }
            }
        }
        if (needsWrapping) {
            return new wKC3Wd.T9fPNPh<>(callableDescriptor, caller, wrapperFlag);
        }
        return (wKC3Wd.P3KFWXjJy<M>) (wKC3Wd.P3KFWXjJy) caller;
    }

    public static final <T> Object runWithContext(eGWMjgWY.mB0Ju coroutineContext,
            kNtBm5.H7bUsL<? super DzsS1pUQH, ? super eGWMjgWY.X7EuQrYz<? super T>, ? extends Object> oneArgBlock,
            eGWMjgWY.X7EuQrYz<? super T> continuation) {
        eGWMjgWY.mB0Ju context = continuation.qSOem();
        eGWMjgWY.mB0Ju plus = context.plus(coroutineContext);
        ccwsh job = plus.get(ccwsh.HyirFO.DGiZbGC);
        // A job in the merged context for which MK6bvLY94 is false makes its exception throw
        // before the block starts.
        if (job != null && !job.MK6bvLY94()) {
            throw job.JpTpqI();
        }
        Object result;
        // Reference equality means the added context changed nothing, so the block runs directly
        // with the caller's continuation.
        if (plus == context) {
            UEBPQZ undispatchedCoroutine = new UEBPQZ<>(plus, continuation);
            result = MBeb8.gh2VcET.VPYqaCI(undispatchedCoroutine, undispatchedCoroutine, oneArgBlock);
        } else {
            eGWMjgWY.P3KFWXjJy.HyirFO key = eGWMjgWY.P3KFWXjJy.HyirFO.DGiZbGC;
            // With the same element under this key the block still runs directly. The rIlHYX state
            // for the new context is set around it and restored in finally, even when the block
            // throws.
            if (Objects.equals(plus.get(key), context.get(key))) {
                UBEpCh2Pj scopedCoroutine = new UBEpCh2Pj<>(plus, continuation);
                Object previousState = rIlHYX.qSOem(plus, null);
                try {
                    result = MBeb8.gh2VcET.VPYqaCI(scopedCoroutine, scopedCoroutine, oneArgBlock);
                } finally {
                    rIlHYX.ENgfi(plus, previousState);
                }
            } else {
                // Otherwise the block is started through a dispatched coroutine, and dgCCgGyE
                // supplies what the caller gets back.
                ZfYiJ.DeJXO dispatchedCoroutine = new ZfYiJ.DeJXO<>(plus, continuation);
                sG5inVIgl.UEBPQZ.gOfO3Z2h(oneArgBlock, dispatchedCoroutine, dispatchedCoroutine, null, 4);
                result = dispatchedCoroutine.dgCCgGyE();
            }
        }
        return result;
    }

    /**
     * Mutates range in place and returns the same object.
     */
    public static final geometry.RSxFz setRange(geometry.RSxFz range, int start, int end) {
        range.DGiZbGC = start;
        range.o5qiH1K4k = end;
        return range;
    }

    /**
     * Truncates the fraction rather than rounding: 1.239 with 2 places gives "1.23". With
     * decimalPlaces 0 only the integer part is returned.
     */
    public static final String formatDouble(double d, int decimalPlaces, boolean skipTrailingZeros) {
        boolean notFinite = Double.isNaN(d) || Double.isInfinite(d);
        String valueOf = String.valueOf(d);
        // NaN and infinities come back as String.valueOf prints them, ignoring decimalPlaces.
        if (notFinite) {
            return valueOf;
        }
        boolean containsChar = IpcmE.mlAYn(valueOf, 'E', false, 2);
        boolean containsChar2 = IpcmE.mlAYn(valueOf, 'e', false, 2);
        // expand scientific notation into plain digits
        if (containsChar || containsChar2) {
            List exponentParts = IpcmE.qU161(valueOf, new char[]{!containsChar ? 'e' : 'E'}, false, 2, 2);
            String mantissa = (String) exponentParts.get(0);
            String exponentText = (String) exponentParts.get(1);
            if (!IpcmE.lsV26AC(mantissa, ".", false, 2)) {
                mantissa = mantissa + ".0";
            }
            int parseInt = Integer.parseInt(exponentText);
            // Padding with |exponent| + 2 zeros keeps the moved point inside the string in either
            // direction. For 1.0E-5: padded is "00000001.0", the point moves to 8 - 5 = 3, the
            // digits "000000010" become "000.000010", and the regex below turns that into
            // "0.000010".
            String repeat = j4vm6.mOoOC7wc.cOSTQdqL7("0", Math.abs(parseInt) + 2);
            String padded;
            if (parseInt > 0) {
                padded = mantissa + repeat;
            } else {
                padded = repeat + mantissa;
            }
            int pointIndex = IpcmE.cV8nu(padded, ".", 0, false, 6) + parseInt;
            String input = j4vm6.mOoOC7wc.zJnhV(padded, ".", "", false, 4);
            String shifted = EiJnOC.RSxFz.ENgfi(input, 0, pointIndex) + "." + EiJnOC.RSxFz.ENgfi(input, pointIndex, input.length());
            Pattern compile = Pattern.compile("^0+\\.");
            valueOf = compile.matcher(shifted).replaceAll("0.");
        }
        List split = IpcmE.qU161(valueOf, new char[]{'.'}, false, 2, 2);
        String integerPart = (String) (yBcht.gh2VcET.lsV26AC(split) >= 0 ? split.get(0) : "0");
        String fractionPart = (String) (1 <= yBcht.gh2VcET.lsV26AC(split) ? split.get(1) : "0");
        if (decimalPlaces == 0) {
            return integerPart;
        }
        String result = integerPart + "." + EiJnOC.RSxFz.ENgfi(fractionPart + j4vm6.mOoOC7wc.cOSTQdqL7("0", decimalPlaces), 0, decimalPlaces);
        // Runs only when decimalPlaces is non-zero, so result holds a point and stripping stops
        // there. "2.50" becomes "2.5" and "2.00" becomes "2".
        if (skipTrailingZeros) {
            while (IpcmE.UzSCJLqf(result, '0', false, 2)) {
                result = result.substring(0, result.length() - 1);
            }
            if (IpcmE.UzSCJLqf(result, '.', false, 2)) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * Maps each char code to its last position in str, and absent codes to -1. Every char must be
     * below 256 or the store throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] buildCharIndex(String str) {
        int[] iArr = new int[256];
        for (int i = 0; i < 256; i++) {
            iArr[i] = -1;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            iArr[str.charAt(i)] = i;
        }
        return iArr;
    }

    /**
     * Blurs a width by height grid of unsigned bytes with a window of 2*radius+1, repeating edge
     * values past the border. The result ends in buffer, and data keeps the horizontal pass. Rows
     * and columns must each be at least 2*radius+1 long, or window indices run into neighbouring
     * rows or past the array.
     */
    public static final void boxBlur(byte[] data, byte[] buffer, int width, int height, int radius) {
        // The horizontal pass reads only buffer and overwrites data, so the source pixels must be
        // in buffer before it starts.
        erkkA7L.T9fPNPh.MiHDnTryy(data, buffer, 0, 0, data.length + 0);
        int divisor = radius + radius + 1;
        // horizontal pass: buffer into data
        int nextRow;
        for (int row = 0; row < height; row = nextRow) {
            nextRow = row + 1;
            int trailIndex = row * width;
            int leadIndex = trailIndex + radius;
            int firstValue = buffer[trailIndex] & 0xff;
            int lastValue = buffer[trailIndex + width - 1] & 0xff;
            int column = radius + 1;
            // The start sum is radius+1 copies of the first value plus the first radius values.
            // For radius 1 and row 10, 20, 30: sum starts at 30 and outputs are 40/3=13, 60/3=20,
            // then 80/3=26.
            int sum = column * firstValue;
            for (int k = 0; k < radius; k++) {
                sum += buffer[k + trailIndex] & 0xff;
            }
            int nextLead;
            int writeIndex;
            if (radius >= 0) {
                int step = 0;
                int write = trailIndex;
                while (true) {
                    int nextStep = step + 1;
                    nextLead = leadIndex + 1;
                    // In the head the left edge of the window is still past the border, so the
                    // value leaving is always firstValue.
                    sum += (buffer[leadIndex] & 0xff) - firstValue;
                    writeIndex = write + 1;
                    // Integer division truncates, so averages round down.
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
            while (column < tailStart) {
                column++;
                sum += (buffer[nextLead] & 0xff) - (buffer[trailIndex] & 0xff);
                data[writeIndex] = (byte) (sum / divisor);
                writeIndex++;
                nextLead++;
                trailIndex++;
            }
            while (tailStart < width) {
                tailStart++;
                // In the tail the right edge is past the border, so lastValue enters instead of a
                // read beyond the row.
                sum += lastValue - (buffer[trailIndex] & 0xff);
                data[writeIndex] = (byte) (sum / divisor);
                writeIndex++;
                trailIndex++;
            }
        }
        // vertical pass: data into buffer
        int nextColumn;
        for (int readIndex = 0; readIndex < width; readIndex = nextColumn) {
            // nextColumn is taken before readIndex is reused below as the trailing pointer down
            // the column. Advancing from readIndex afterwards would skip columns.
            nextColumn = readIndex + 1;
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
        double twelveSigmaSquared = 12.0 * sigmaValue * sigmaValue;
        // The ideal box width for three passes is sqrt(12*sigma^2/3 + 1). lowerWidth is forced odd
        // so each box has a whole radius.
        int lowerWidth = yBcht.gh2VcET.VJEHvfWY(Math.sqrt(twelveSigmaSquared / 3 + 1));
        if (lowerWidth % 2 == 0) {
            lowerWidth--;
        }
        int upperWidth = lowerWidth + 2;
        // lowerCount is how many of the three passes use lowerWidth; the rest use upperWidth. With
        // sigma 2 and lowerWidth 3, lowerCount is rint(24/16) = 2, giving widths 3, 3, 5 and radii
        // 1, 1, 2.
        double lowerCount = Math.rint((twelveSigmaSquared - 3 * lowerWidth * lowerWidth - 12 * lowerWidth - 9) / (lowerWidth * -4 - 4));
        int secondWidth = 1.0 < lowerCount ? lowerWidth : upperWidth;
        int thirdWidth = !(2.0 < lowerCount) ? upperWidth : lowerWidth;
        // Each boxBlur leaves its result in its second argument. That is why the arguments swap
        // between passes, and why the final image ends in buffer.
        boxBlur(data, buffer, width, height, ((0.0 < lowerCount ? lowerWidth : upperWidth) - 1) / 2);
        boxBlur(buffer, data, width, height, (secondWidth - 1) / 2);
        boxBlur(data, buffer, width, height, (thirdWidth - 1) / 2);
    }

    /**
     * Whole values drop the ".0", so 3.0 gives "3". NaN fails the equality and prints as "NaN".
     */
    public static final String doubleToString(double d) {
        return Math.rint(d) == d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static final String unsignedToString(long value, int radix) {
        if (value >= 0) {
            T3xrB.MK6bvLY94(radix);
            String text = Long.toString(value, radix);
            return text;
        }
        // divide the value as unsigned: halve it first so the quotient fits a signed long
        long radixValue = radix;
        // Halving, dividing and doubling gives a quotient at most one below the true unsigned
        // quotient, so one correction step is enough. For -1 (2^64 - 1) in radix 10: quotient
        // 1844674407370955160 and remainder 15, corrected to 1844674407370955161 and 5, printing
        // "18446744073709551615".
        long quotient = (value >>> 1) / radixValue << 1;
        long remainder = value - quotient * radixValue;
        if (remainder >= radixValue) {
            remainder -= radixValue;
            quotient += 1L;
        }
        T3xrB.MK6bvLY94(radix);
        String quotientText = Long.toString(quotient, radix);
        T3xrB.MK6bvLY94(radix);
        String remainderText = Long.toString(remainder, radix);
        // The remainder is below radix, so it is always exactly one digit appended after the
        // quotient's digits.
        return quotientText + remainderText;
    }

    public static final sG5inVIgl.IpcmE getAttributeOrNull(sG5inVIgl.GAq8mfSE3 attributeContainer, ppxnit0.HyirFO attributeKey) {
        sG5inVIgl.GAq8mfSE3.gh2VcET entry = attributeContainer.qSOem(attributeKey);
        return entry != null ? entry.ENgfi() : null;
    }

    /**
     * True only when the whole range is complete and well-formed. An incomplete trailing sequence
     * also yields false.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return validateUtf8(bytes, index, limit) == 0;
    }

    // returns 0 when well-formed, -1 when malformed, otherwise the state of an incomplete trailing sequence
    public static int validateUtf8(byte[] bytes, int index, int limit) {
        // Skips the leading run of ASCII bytes, which are non-negative as signed bytes. Only bytes
        // from the first negative one onward need the multi-byte checks.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        int result = 0;
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    // A lead below -32 (0xE0) starts a two-byte sequence or is a stray
                    // continuation byte. Requiring at least -62 (0xC2) rejects continuation bytes
                    // and the overlong leads 0xC0 and 0xC1.
                    if (first < -32) {
                        if (next >= limit) {
                            // The two-byte lead is the last byte in range, so its own value is
                            // returned as the state of an incomplete sequence.
                            return first;
                        }
                        if (first >= -62) {
                            index = next + 1;
                            // A continuation byte lies in 0x80..0xBF, which as a signed byte is at
                            // most -65.
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (first < -16) {
                        // Both continuation bytes must be inside the range. Otherwise the partial
                        // tail is packed into a resumable state by checkTrailingBytes.
                        if (next < limit - 1) {
                            int thirdIndex = next + 1;
                            byte second = bytes[next];
                            // After 0xE0 the second byte must be at least 0xA0 (-96), which
                            // rejects overlong forms. After 0xED it must be below 0xA0, which
                            // rejects surrogate code points.
                            if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                index = thirdIndex + 1;
                                if (bytes[thirdIndex] > -65) {
                                    return -1;
                                }
                                continue;
                            }
                            return -1;
                        }
                        return checkTrailingBytes(bytes, next, limit);
                    }
                    // A four-byte sequence needs three more bytes. With fewer left, the tail
                    // becomes a resumable state.
                    if (next >= limit - 2) {
                        return checkTrailingBytes(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Adding 112 (0x70) and the lead shifted by 28 leaves non-zero top bits when
                    // the lead is above 0xF4. It does the same for an overlong form (0xF0 with a
                    // second byte below 0x90) and for a code point above U+10FFFF (0xF4 with a
                    // second byte of 0x90 or more).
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

    /**
     * Called only with zero, one or two bytes after the lead, which is bytes[index - 1]. Any other
     * count breaks that rule, hence the AssertionError.
     */
    public static int checkTrailingBytes(byte[] bytes, int index, int limit) {
        byte lastByte = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining == 1) {
                return decodeTwoBytes(lastByte, bytes[index]);
            }
            if (remaining == 2) {
                return decodeThreeBytes(lastByte, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        } else if (lastByte > -12) {
            return -1;
        } else {
            return lastByte;
        }
    }

    /**
     * Packs the lead into the low byte and the continuation byte above it. The lead is at most
     * -13, so the low byte is never 0x00 or 0xFF. The state therefore can't be mistaken for 0
     * (valid) or -1 (malformed).
     */
    public static int decodeTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    /**
     * Uses the same packing, with the second and third bytes XORed in at shifts 8 and 16.
     */
    public static int decodeThreeBytes(int first, int second, int third) {
        if (second > -65 || first > -12 || third > -65) {
            return -1;
        }
        return (first ^ (second << 8)) ^ (third << 16);
    }

    public static final List<k73M7Eq.P3KFWXjJy> toAnnotationList(Annotation[] annotationArr) {
        ArrayList<k73M7Eq.P3KFWXjJy> arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new k73M7Eq.P3KFWXjJy(annotation));
        }
        return arrayList;
    }

    // closes the resource; a failure while closing is attached to the given cause as suppressed
    public static final void closeWithCause(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no cause, a close failure propagates. With a cause, it is only recorded on
                // that cause and the method returns normally.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        yBcht.gh2VcET.gO8xQuRk(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException from close escape without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when a key repeats, which stops cycles. visitedTypes is shared by the whole
     * recursion, so each key is expanded at most once per top call. A null from any nested step
     * propagates up.
     */
    public static final yYzYTM7j6 expandTypeRecursive(qKguWYrE typeCheckerContext, yYzYTM7j6 type, HashSet<q6bWK6.GAq8mfSE3> visitedTypes) {
        q6bWK6.GAq8mfSE3 key = typeCheckerContext.CYegH(type);
        if (!visitedTypes.add(key)) {
            return null;
        }
        q6bWK6.IpcmE definition = typeCheckerContext.Gpr13VGq(key);
        yYzYTM7j6 expandedType;
        if (definition != null) {
            expandedType = expandTypeRecursive(typeCheckerContext, typeCheckerContext.BfWKp(definition), visitedTypes);
            if (expandedType == null) {
                return null;
            }
            if (typeCheckerContext.ibMbRP(expandedType) || !typeCheckerContext.s1vjJpk(type)) {
                return expandedType;
            }
        } else {
            if (!typeCheckerContext.cOSTQdqL7(key)) {
                return type;
            }
            yYzYTM7j6 nestedType = typeCheckerContext.G4iLupQqI(type);
            if (nestedType == null) {
                return null;
            }
            expandedType = expandTypeRecursive(typeCheckerContext, nestedType, visitedTypes);
            if (expandedType == null) {
                return null;
            }
            if (!typeCheckerContext.ibMbRP(type)) {
                return expandedType;
            }
            if (typeCheckerContext.ibMbRP(expandedType)
                    || expandedType instanceof q6bWK6.mOoOC7wc && typeCheckerContext.q4C7PZ((q6bWK6.mOoOC7wc) expandedType)) {
                return type;
            }
        }
        return typeCheckerContext.VJEHvfWY(expandedType);
    }
}
