package descriptors.model;

import meta.Element;

/**
 * Declares the same getAnnotations signature as Annotated, so one method can satisfy both.
 */
public interface Annotatable extends Base {
    Element getAnnotations();



}
