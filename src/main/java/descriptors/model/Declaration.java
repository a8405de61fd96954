package descriptors.model;

import meta.Descriptor;
import meta.Element;

/**
 * Annotated element that also exposes its declared annotations and an original descriptor.
 */
public interface Declaration extends Annotated {
    Element getDeclaredAnnotations();
    Descriptor getOriginal();

}
