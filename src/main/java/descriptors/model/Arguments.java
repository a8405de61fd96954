/*
 * Annotated element that also lists its value arguments, each itself Annotated.
 */
package descriptors.model;

import java.util.List;

public interface Arguments extends Annotated {
    List<Annotated> getValueArguments();
}
