/*
 * Base element describing a supertype reference through its error flag, arguments, ClassDescriptor
 * classifier, abbreviation descriptor and whether it is marked nullable.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import java.util.Collection;

public interface Supertype extends Base {
    boolean isError();
    Collection<Annotated> getArguments();

    ClassDescriptor getClassifier();

    DeclarationDescriptor getAbbreviation();
    boolean isMarkedNullable();

}
