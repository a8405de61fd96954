/*
 * Value object pairing a function reference with its body. Equality and hashing both use the two
 * parts, so declarations with the same signature and body are interchangeable in lists and sets.
 */
package shader;

/**
 * A function of a shader: its signature and its body.
 */
public final class Declaration {
    public final Program.FuncRef ref;
    public final Program.Stmt body;

    public Declaration(Program.FuncRef ref, Program.Stmt body) {
        this.ref = ref;
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Declaration && ref.equals(((Declaration) o).ref) && body.equals(((Declaration) o).body);
    }

    @Override
    public int hashCode() {
        // Combines as 31 times the ref hash plus the body hash, using the same parts as equals.
        return ref.hashCode() * 31 + body.hashCode();
    }
}
