/*
 * Marks a Variable as function-local and adds no state.
 */
package shader;

/**
 * A variable local to one function.
 */
public class Local extends Variable {
    public Local(String name, ValueType type) {
        super(name, type);
    }
}
