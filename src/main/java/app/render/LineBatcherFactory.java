/*
 * Function that casts its argument to RenderContext and builds a new LineRenderBatcher for it; it
 * is the reader of DebugLineRenderContextKt's batcher cache slot.
 */
package app.render;

public final class LineBatcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LineBatcherFactory instance = new LineBatcherFactory();

    public LineBatcherFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        RenderContext context = (RenderContext) value;
        return new LineRenderBatcher(context);
    }
}
