/*
 * Singleton Float4 variable named "out"; the private constructor makes INSTANCE the only one.
 */
package shader;

/**
 * The stage's output: the position in a vertex stage, the colour in a fragment stage.
 */
public final class Output extends Variable {
    public static final Output INSTANCE = new Output();

    private Output() {
        super("out", ValueType.Float4);
    }
}
