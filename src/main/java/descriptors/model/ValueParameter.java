package descriptors.model;

import meta.Element;

/**
 * Parameter scope with annotations, a declared type and whether a default value exists.
 */
public interface ValueParameter extends Scope2 {
    Element getAnnotations();
    boolean hasDefaultValue();
    Type2 getType();

}
