/*
 * Lazily creates one LineRenderBatcher per RenderContext and caches it in that context's extra
 * registry. The first call on a context builds the batcher through the slot's reader and stores
 * it; later calls find it under the same key and return it.
 */
package app.render;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DebugLineRenderContextKt {
    /**
     * Reflection handle for the debugLineRenderContext property; getDebugLineRenderContext takes
     * its name as the cache key when the slot has no name.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DebugLineRenderContextKt.class, "debugLineRenderContext", "getDebugLineRenderContext(Lcom/soywiz/korge/render/RenderContext;)Lcom/soywiz/korge/render/LineRenderBatcher;", 1))};
    public static final app.collections.RegistryKey.Slot batcherCache = new app.collections.RegistryKey.Slot<>(null, LineBatcherFactory.instance, 1);

    public static final LineRenderBatcher getDebugLineRenderContext(RenderContext context) {
        KProperty property = delegatedProperties[0];
        app.collections.RegistryKey.Slot cache = batcherCache;
        app.collections.NamedRegistry extra = context.getExtra();
        // The entry key falls back to the delegated property's name when the cache has none.
        Object batcher = extra != null ? extra.entries.get(cache.name != null ? cache.name : property.getName()) : null;
        // On a miss, the reader (LineBatcherFactory) builds a batcher for this context, and an
        // empty registry is created first if the context has none.
        if (batcher == null) {
            Object created = cache.reader.invoke(context);
            if (context.getExtra() == null) {
                context.setExtra(app.util.EmptyRegistry.create());
            }
            app.collections.NamedRegistry updatedExtra = context.getExtra();
            // If the context still has no registry, the new batcher is returned without being
            // stored.
            if (updatedExtra != null) {
                updatedExtra.entries.put(cache.name != null ? cache.name : property.getName(), created);
            }
            batcher = created;
        }
        return (LineRenderBatcher) batcher;
    }
}
