package descriptors.model;

import meta.Element;
import meta.Visibility;

import java.util.Collection;

/**
 * Scope that also reports visibility, subclasses and member class descriptors filtered by a
 * predicate.
 */
public interface Resolvable extends Scope2, Base {
    Collection<Resolvable> getSubclasses();
    Visibility getVisibility();
    Collection<ClassDescriptor> filterMembers(kNtBm5.RSxFz<? super Element, Boolean> name);
}
