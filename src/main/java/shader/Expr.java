/*
 * Base of shader expressions; the value type is fixed at construction and never changes.
 */
package shader;

/**
 * An expression of the shader model; each one has the value type it yields.
 */
public abstract class Expr {
    private final ValueType type;

    public Expr(ValueType type) {
        this.type = type;
    }

    public ValueType getType() {
        return type;
    }
}
