/*
 * Two stages; GlslPrinter receives the ordinal, which is 0 for VERTEX and 1 for FRAGMENT.
 */
package shader;

/**
 * The stage a shader runs in; the ordinal picks the stage's output name.
 */
public enum ShaderType {
    VERTEX, FRAGMENT
}
