/*
 * Adds a name to an expression; toString shows the concrete subclass, so a Uniform named u prints
 * Uniform(u).
 */
package shader;

/**
 * A named value of a shader: an attribute, varying, uniform, local, the stage output or a builtin.
 */
public abstract class Variable extends Expr {
    public final String name;

    public Variable(String name, ValueType type) {
        super(type);
        this.name = name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }
}
