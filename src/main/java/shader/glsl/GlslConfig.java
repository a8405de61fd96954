/*
 * Immutable settings read by the GLSL writer: gles switches the header lines on, and version fills
 * the #version line.
 */
package shader.glsl;

/**
 * How GLSL source is written: for OpenGL ES (with a version line and a default float precision)
 * or for desktop OpenGL.
 */
public final class GlslConfig {
    public final boolean gles;
    public final int version;

    public GlslConfig(boolean gles, int version) {
        this.gles = gles;
        this.version = version;
    }
}
