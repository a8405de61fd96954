/*
 * Scope that reports its Resolvable subclasses and its visibility, and returns the ClassDescriptor
 * members that a Kotlin predicate over Annotations accepts.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import java.util.Collection;

public interface Resolvable extends Scope, Base {
    Collection<Resolvable> getSubclasses();
    DescriptorVisibility getVisibility();
    Collection<ClassDescriptor> filterMembers(kotlin.jvm.functions.Function1<? super Annotations, Boolean> name);
}
