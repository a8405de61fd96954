/*
 * Marks a Variable as a vertex attribute and adds no state.
 */
package shader;

/**
 * A per-vertex input of the vertex stage.
 */
public class Attribute extends Variable {
    public Attribute(String name, ValueType type) {
        super(name, type);
    }
}
