/*
 * Joins the Scope, Modifiable and Annotatable contracts and adds a companion ClassDescriptor.
 */
package descriptors.model;

public interface Classifier extends Scope, Modifiable, Annotatable {
    ClassDescriptor getCompanion();


}
