package blending;

import graphics.GraphicsDevice;

/**
 * How drawn colours mix with those already drawn; NORMAL lays premultiplied colours over them.
 */
public enum BlendMode {
    NORMAL(new GraphicsDevice.Blending(GraphicsDevice.mmOFrc5z.OaAwcW, GraphicsDevice.mmOFrc5z.DGiZbGC));

    public final GraphicsDevice.Blending factors;

    BlendMode(GraphicsDevice.Blending factors) {
        this.factors = factors;
    }
}
