/*
 * Fixes the stage to VERTEX; the Shader constructor does all the collecting and hashing.
 */
package shader;

import java.util.List;

import kotlin.Pair;

/**
 * The vertex stage of a program, made from a built body and its functions.
 */
public final class VertexShader extends Shader {
    public VertexShader(Pair<? extends Program.Stmt, ? extends List<Declaration>> source) {
        super(ShaderType.VERTEX, source);
    }
}
