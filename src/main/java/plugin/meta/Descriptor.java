/*
 * One-method interface; each implementation decides how its single string is built.
 */
package plugin.meta;

/**
 * Describes the libraries in use as one string.
 */
public interface Descriptor {
    String getDescription();
}
