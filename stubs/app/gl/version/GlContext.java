// Stand-in for the engine's GL graphics device (not served by any registry): a graphics device
// that renders through a GL device.
package app.gl.version;

import com.soywiz.kgl.KmlGl;

public class GlContext extends app.view.Resolution {
    public final KmlGl gl;

    public GlContext(KmlGl gl, int width, int height) {
        super(width, height);
        this.gl = gl;
    }

    public KmlGl getGl() {
        return gl;
    }

    /** Sets the GL viewport to the whole of the device before a buffer's bindings come back. */
    public static void setViewport(GlContext context, GlBinding buffer) {
        context.gl.viewport(0, 0, context.viewportWidth(), context.viewportHeight());
    }
}
