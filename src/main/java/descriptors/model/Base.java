/*
 * Empty marker interface that several model interfaces extend as a shared root.
 */
package descriptors.model;

public interface Base {
}
