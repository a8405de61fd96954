package TS1f4;

import app.render.command.RenderDevice;

/**
 * The GL device under its renamed name (com.soywiz.kgl.KmlGl extends it): these members hand on to
 * the device calls of the same meaning.
 */
public abstract class gh2VcET implements RenderDevice {
    public String ENgfi(int name) {
        return getString(name);
    }

    public void ilBwMaH(int target, int texture) {
        bindTexture(target, texture);
    }

    public void qa690LHr(int target, int renderbuffer) {
        bindRenderbuffer(target, renderbuffer);
    }

    public void UzSCJLqf(int target, int framebuffer) {
        bindFramebuffer(target, framebuffer);
    }
}
