/*
 * Describes a scope of Supertype descriptors: a caller can test whether it is empty, list
 * everything it contributes, or look up one entry by visibility.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import java.util.Collection;

/**
 * Scope listing contributed Supertype entries; findContributed looks one up by visibility.
 */
public interface Scope extends Base {

    boolean isEmpty();

    Collection<Supertype> getContributedDescriptors();
    Supertype findContributed(DescriptorVisibility visibility);
}
