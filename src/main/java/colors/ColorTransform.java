/*
 * Offers one shared instance as the starting colour transform; the class itself has no instance
 * fields.
 */
package colors;

/**
 * The colour transform a 2D context starts with; IDENTITY is the one that leaves colours as they are.
 */
public final class ColorTransform {
    public static final ColorTransform IDENTITY = new ColorTransform();
}
