package descriptors.model;

import meta.Element;

/**
 * Root for anything that reports its annotations as a single Element.
 */
public interface Annotated {
    Element getAnnotations();
}
