package descriptors.model;

import meta.Descriptor;

import java.util.Collection;

/**
 * Supertype reference with an error flag, arguments, a classifier, an abbreviation and
 * nullability.
 */
public interface Supertype extends Base {
    boolean isError();
    Collection<Annotated> getArguments();

    ClassDescriptor getClassifier();

    Descriptor getAbbreviation();
    boolean isMarkedNullable();

}
