/*
 * Like Constructor, but also reports a return Type and whether it is primary.
 */
package descriptors.model;

import java.util.List;

public interface ConstructorDescriptor extends Classifier, Parameterized {
    Type getReturnType();
    boolean isPrimary();
    List<ValueParameter> getValueParameters();
}
