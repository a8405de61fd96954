/*
 * Declares the shared shader variables as static constants, each pairing a name with a ValueType.
 * Positions arrive as two floats and colours as four bytes. Both matrices are Mat4 uniforms. The
 * fragment stage receives a four-float colour and two-float texture coordinates.
 */
package graphics;

import shader.Attribute;
import shader.Uniform;
import shader.ValueType;
import shader.Varying;

/**
 * The variables the built-in shaders share: vertex position and colour, the projection and view
 * matrices, and the colour and texture coordinates handed to the fragment stage.
 */
public class DefaultShaders {
    public static final Attribute positionAttribute = new Attribute("a_Pos", ValueType.Float2);
    /**
     * The colour comes in as four bytes but goes to the fragment stage as four floats in
     * colorVarying.
     */
    public static final Attribute colorAttribute = new Attribute("a_Col", ValueType.Byte4);
    public static final Uniform projectionUniform = new Uniform("u_ProjMat", ValueType.Mat4);
    public static final Uniform viewUniform = new Uniform("u_ViewMat", ValueType.Mat4);
    public static final Varying colorVarying = new Varying("v_Col", ValueType.Float4);
    public static final Varying texCoordVarying = new Varying("v_Tex", ValueType.Float2);
}
