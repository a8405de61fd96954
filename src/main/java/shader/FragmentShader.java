/*
 * Fixes the stage to FRAGMENT; the Shader constructor does all the collecting and hashing.
 */
package shader;

import java.util.List;

import kotlin.Pair;

/**
 * The fragment stage of a program, made from a built body and its functions.
 */
public final class FragmentShader extends Shader {
    public FragmentShader(Pair<? extends Program.Stmt, ? extends List<Declaration>> source) {
        super(ShaderType.FRAGMENT, source);
    }
}
