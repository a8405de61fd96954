/*
 * Marks a Variable as a varying and adds no state.
 */
package shader;

/**
 * A value the vertex stage hands, interpolated, to the fragment stage.
 */
public class Varying extends Variable {
    public Varying(String name, ValueType type) {
        super(name, type);
    }
}
