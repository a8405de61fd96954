package app.render;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DebugLineRenderContextKt {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DebugLineRenderContextKt.class, "debugLineRenderContext", "getDebugLineRenderContext(Lcom/soywiz/korge/render/RenderContext;)Lcom/soywiz/korge/render/LineRenderBatcher;", 1))};
    public static final VSi0IFLf.P3KFWXjJy.OrQU0i batcherCache = new VSi0IFLf.P3KFWXjJy.OrQU0i<>(null, LineBatcherFactory.instance, 1);

    /**
     * Returns the batcher kept in the context's extra map. It is built through the cache's factory
     * only on the first call, so later calls for the same context get the same instance.
     */
    public static final QuadBatch getDebugLineRenderContext(RenderContext context) {
        KProperty property = delegatedProperties[0];
        VSi0IFLf.P3KFWXjJy.OrQU0i cache = batcherCache;
        app.collections.NamedRegistry extra = context.VPYqaCI();
        // The entry key falls back to the delegated property's name when the cache has none.
        Object obj = extra != null ? extra.entries.get(cache.ENgfi != null ? cache.ENgfi : property.getName()) : null;
        if (obj == null) {
            Object created = cache.nIGOH2sZv.invoke(context);
            // The extra map is created only when absent, so entries already stored in an existing
            // map are kept.
            if (context.VPYqaCI() == null) {
                context.E4E7Wv1(app.util.EmptyRegistry.create());
            }
            app.collections.NamedRegistry updatedExtra = context.VPYqaCI();
            if (updatedExtra != null) {
                updatedExtra.entries.put(cache.ENgfi != null ? cache.ENgfi : property.getName(), created);
            }
            obj = created;
        }
        return (QuadBatch) obj;
    }
}
