/*
 * Classifier with type parameters that also lists its value parameters.
 */
package descriptors.model;

import java.util.List;

public interface Constructor extends Classifier, Parameterized {
    List<ValueParameter> getValueParameters();
}
