/*
 * Function that ignores its integer index and returns a new Scissor built with all-zero
 * coordinates; it fills RenderContext2DImpl's scissor pool.
 */
package app.render;

public final class DefaultStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultStateFactory instance = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        return new graphics.GraphicsDevice.Scissor(0.0d, 0.0d, 0.0d, 0.0d, 15);
    }
}
