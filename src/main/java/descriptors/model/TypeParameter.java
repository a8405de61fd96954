/*
 * Typed element that lists its upper bounds as NamedValue entries.
 */
package descriptors.model;

import java.util.Collection;

public interface TypeParameter extends Typed {
    Collection<NamedValue> getUpperBounds();
}
