/*
 * Marks a Variable as a uniform and adds no state.
 */
package shader;

/**
 * A value that is the same for every vertex and fragment of a draw.
 */
public class Uniform extends Variable {
    public Uniform(String name, ValueType type) {
        super(name, type);
    }
}
