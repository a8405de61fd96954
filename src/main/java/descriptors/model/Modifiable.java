/*
 * Base element that exposes its Kotlin SourceElement and its open, final and public flags.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface Modifiable extends Base {
    SourceElement getSource();

    boolean isOpen();
    boolean isFinal();
    boolean isPublic();
}
