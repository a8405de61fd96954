/*
 * Base element that lists its TypeParameter entries.
 */
package descriptors.model;

import java.util.List;

public interface Parameterized extends Base {
    List<TypeParameter> getTypeParameters();
}
