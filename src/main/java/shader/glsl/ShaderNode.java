/*
 * Lets the writer's parts share their GlslConfig; Defaults holds static logic that takes the node
 * as a parameter.
 */
package shader.glsl;

import shader.ValueType;

/**
 * A part of the GLSL writer, with the settings it writes for.
 */
public interface ShaderNode {
    GlslConfig getConfig();

    final class Defaults {
        /** The GLSL name of a value type; byte and short vectors are read as floats. */
        public static String typeName(ShaderNode node, ValueType type) {
            // Three types are named directly, and every other type is named from its scalar kind
            // and element count.
            switch (type) {
                case TVOID: return "void";
                case Mat4: return "mat4";
                case TextureUnit: return "sampler2D";
                default:
                    // Only INT counts as integral, so byte, short and unsigned kinds fall to
                    // float: UByte4 gives vec4, SInt3 gives ivec3 and SShort1 gives float.
                    boolean integer = type.scalarKind == ValueType.Kind.INT;
                    if (type.count == 1) return integer ? "int" : "float";
                    return (integer ? "ivec" : "vec") + type.count;
            }
        }
    }
}
