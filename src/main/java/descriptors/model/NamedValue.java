/*
 * Type with a name, qualified name, lateinit flag, Typed descriptor and bounds.
 */
package descriptors.model;

import java.util.List;

public interface NamedValue extends Type {
    String getName();
    boolean isLateinit();
    Typed getTypeDescriptor();
    String getFqName();
    List<Type> getBounds();

}
