/*
 * Lazily reads the shading-language version of a KmlGl, as text and as an int, and caches both in
 * the GL object's extra registry. Each getter builds a key and looks it up. On a miss it runs its
 * slot's reader, creates the registry if none exists, and stores the result. The int reader itself
 * calls getVersionString, so the first int lookup caches the string as well.
 */
package app.gl.version;

import app.collections.NamedRegistry;
import app.collections.RegistryKey;
import app.util.EmptyRegistry;

import com.soywiz.kgl.KmlGl;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlVersionKt {
    /**
     * Index 0 describes versionString and index 1 describes versionInt; when a slot has no name,
     * the property names become the registry keys.
     */
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(GlVersionKt.class, "versionString", "getVersionString(Lcom/soywiz/kgl/KmlGl;)Ljava/lang/String;", 1)), Reflection.property1(new PropertyReference1Impl(GlVersionKt.class, "versionInt", "getVersionInt(Lcom/soywiz/kgl/KmlGl;)I", 1))};
    public static final RegistryKey.Slot versionStringCache = new RegistryKey.Slot<>(null, VersionStringReader.INSTANCE, 1);
    public static final RegistryKey.Slot versionIntCache = new RegistryKey.Slot<>(null, VersionIntReader.INSTANCE, 1);

    // Cached per GL instance; the key falls back to the property name when the slot has none.
    public static final String getVersionString(KmlGl gl) {
        RegistryKey.Slot cache = versionStringCache;
        KProperty property = properties[0];
        NamedRegistry registry = gl.getExtra();
        Object existing;
        if (registry == null) {
            existing = null;
        } else {
            String name = cache.name;
            // With a null slot name the key is the property name, here versionString.
            String key = name == null ? property.getName() : name;
            existing = registry.entries.get(key);
        }
        // A null lookup counts as a miss, so a reader that returns null runs again on every call.
        if (existing == null) {
            existing = cache.reader.invoke(gl);
            if (gl.getExtra() == null) {
                gl.setExtra(EmptyRegistry.create());
            }
            NamedRegistry created = gl.getExtra();
            // The registry is read again after the create step, and the value is stored only when
            // a registry is present.
            if (created != null) {
                String name = cache.name;
                String key = name == null ? property.getName() : name;
                created.entries.put(key, existing);
            }
        }
        return (String) existing;
    }

    public static final int getVersionInt(KmlGl gl) {
        RegistryKey.Slot cache = versionIntCache;
        KProperty property = properties[1];
        NamedRegistry registry = gl.getExtra();
        Object existing;
        if (registry == null) {
            existing = null;
        } else {
            String name = cache.name;
            String key = name == null ? property.getName() : name;
            existing = registry.entries.get(key);
        }
        if (existing == null) {
            existing = cache.reader.invoke(gl);
            if (gl.getExtra() == null) {
                gl.setExtra(EmptyRegistry.create());
            }
            NamedRegistry created = gl.getExtra();
            if (created != null) {
                String name = cache.name;
                String key = name == null ? property.getName() : name;
                created.entries.put(key, existing);
            }
        }
        // The cached object is boxed, so it is unboxed through Number before it is returned.
        return ((Number) existing).intValue();
    }
}
