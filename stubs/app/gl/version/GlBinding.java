// Stand-in for the engine's GL render buffer (not served by any registry): the part of the GL
// graphics device's state a buffer keeps and puts back.
package app.gl.version;

public abstract class GlBinding {
    public abstract void save();

    public abstract void refresh();

    public abstract void restore();
}
