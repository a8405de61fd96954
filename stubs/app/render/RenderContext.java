// Stand-in for the engine's render context (not served by any registry): it carries the graphics
// device drawn on, the frame number being rendered, a map of extra values and the signal that
// batchers listen to for flushing their pending draws.
package app.render;

import app.collections.NamedRegistry;

import events.Signal;

import extras.Extra;

import graphics.GraphicsDevice;

public class RenderContext implements Extra {
    public int frame;
    public final GraphicsDevice device;
    public final Signal<Object> flushSignal = new Signal<>(null, 1);
    private final Extra.Mixin extra = new Extra.Mixin(null, 1);

    public RenderContext(GraphicsDevice device) {
        this.device = device;
    }

    /** A headless context on a 640x480 device. */
    public RenderContext() {
        this(new app.view.Resolution(0, 0, 3));
    }

    /** Has every batcher draw what it holds. */
    public void flush() {
        flushSignal.dispatch(this);
    }

    @Override
    public void setExtra(NamedRegistry<Object> registry) {
        extra.extra = registry;
    }

    @Override
    public NamedRegistry<Object> getExtra() {
        return extra.extra;
    }
}
