/*
 * Marks a Variable as language-defined and adds no state.
 */
package shader;

/**
 * A variable the shading language itself defines.
 */
public class Builtin extends Variable {
    public Builtin(String name, ValueType type) {
        super(name, type);
    }
}
