/*
 * Each constant holds one Blending, built once at class load; LineRenderBatcher reads factors at
 * every flush, so a change to the mode takes effect on the next draw.
 */
package blending;

import graphics.GraphicsDevice;

/**
 * How drawn colours mix with those already drawn; NORMAL lays premultiplied colours over them.
 */
public enum BlendMode {
    NORMAL(new GraphicsDevice.Blending(GraphicsDevice.BlendFactor.ONE, GraphicsDevice.BlendFactor.ONE_MINUS_SRC_ALPHA));

    public final GraphicsDevice.Blending factors;

    BlendMode(GraphicsDevice.Blending factors) {
        this.factors = factors;
    }
}
