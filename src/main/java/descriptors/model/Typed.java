/*
 * Marker joining the Scope and Annotatable contracts without adding members.
 */
package descriptors.model;

public interface Typed extends Scope, Annotatable {

}
