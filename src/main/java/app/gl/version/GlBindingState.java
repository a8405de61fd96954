/*
 * Snapshots and reapplies the GL texture, renderbuffer and framebuffer bindings through three
 * IntRef holders that the constructor receives. save and refresh both query the current values
 * from the context's GL into the holders, and restore binds them again after adjusting the
 * viewport. Because the holders come from outside, whoever created them sees each captured value
 * too.
 */
package app.gl.version;

import kotlin.jvm.internal.Ref.IntRef;

import app.render.command.CommandResultReader;

public final class GlBindingState extends GlBinding {
    public final GlContext context;
    public final IntRef framebufferBinding;
    public final IntRef renderbufferBinding;
    public final IntRef textureBinding;

    public GlBindingState(IntRef textureBinding, GlContext context, IntRef renderbufferBinding, IntRef framebufferBinding) {
        this.textureBinding = textureBinding;
        this.context = context;
        this.renderbufferBinding = renderbufferBinding;
        this.framebufferBinding = framebufferBinding;
    }

    // 32873 = GL_TEXTURE_BINDING_2D, 36007 = GL_RENDERBUFFER_BINDING, 36006 = GL_FRAMEBUFFER_BINDING
    @Override // app.gl.version.GlBinding
    public void save() {
        this.textureBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 32873);
        this.renderbufferBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 36007);
        this.framebufferBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 36006);
    }

    @Override // app.gl.version.GlBinding
    public void refresh() {
        // These are the same three queries as in save, so calling either method overwrites all
        // three holders with live values.
        this.textureBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 32873);
        this.renderbufferBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 36007);
        this.framebufferBinding.element = CommandResultReader.readIntResult(this.context.getGl(), 36006);
    }

    // 3553 = GL_TEXTURE_2D, 36161 = GL_RENDERBUFFER, 36160 = GL_FRAMEBUFFER
    @Override // app.gl.version.GlBinding
    public void restore() {
        // The viewport step runs before any binding changes, and it receives this state object as
        // well as the context.
        GlContext.setViewport(this.context, this);
        this.context.getGl().bindTexture(3553, this.textureBinding.element);
        this.context.getGl().bindRenderbuffer(36161, this.renderbufferBinding.element);
        this.context.getGl().bindFramebuffer(36160, this.framebufferBinding.element);
    }
}
