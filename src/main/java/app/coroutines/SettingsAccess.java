/*
 * Gives each SettingsHolder lazily created values: a pressed-key map, a FlagReader, a FlagTable
 * and an AudioV, plus two suspending asset loaders. Each getter looks in the holder's registry
 * under the maker's name, or under the matching reflected property's name when the maker has none.
 * On a miss it calls the maker's factory and stores the result, either through the holder's extras
 * or straight into the registry. The static block fills the property array and the makers before
 * any getter can run.
 */
package app.coroutines;

import java.util.LinkedHashMap;

import app.audio.Engine;
import app.audio.Mixer;
import app.audio.NativeSound;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.collections.NamedRegistry;
import app.collections.Registry;
import app.files.Services;
import app.settings.SettingsHolder;
import app.stream.Source;
import kotlin.jvm.internal.Intrinsics;
import app.util.Util;
import coords.Frame;
import extras.Extras;
import image.coords.Result;
import image.core.Assets;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import media.format.Rate;
import touch.Key;

public final class SettingsAccess {
    /**
     * Reflected property references, in the order keysPressed, key, mouseV, audioV; each getter
     * reads its own fixed slot, and that slot's name becomes the registry key when the maker has
     * no name.
     */
    public static final KProperty1[] properties;
    public static final Registry.Prop keysPressedProp;
    public static final Registry.Maker keyProp;
    public static final Registry.Maker mouseProp;
    public static final Registry.Maker audioProp;

    static {
        properties = new KProperty1[]{Reflection.property1(new PropertyReference1Impl(SettingsAccess.class, "keysPressed", "getKeysPressed(Lcom/soywiz/korge/view/Views;)Ljava/util/LinkedHashMap;", 1)), Reflection.property1(new PropertyReference1Impl(SettingsAccess.class, "key", "getKey(Lcom/soywiz/korge/view/Views;)Lcom/ea/game/simcitymobile_ro/KeyV;", 1)), Reflection.property1(new PropertyReference1Impl(SettingsAccess.class, "mouseV", "getMouseV(Lcom/soywiz/korge/view/Views;)Lcom/ea/game/simcitymobile_ro/MouseV;", 1)), Reflection.property1(new PropertyReference1Impl(SettingsAccess.class, "audioV", "getAudioV(Lcom/soywiz/korge/view/Views;)Lcom/ea/game/simcitymobile_ro/AudioV;", 1))};
        // Every prop and maker is built with a null name, so all four registry keys fall back to
        // the reflected property names.
        keysPressedProp = new Registry.Prop<>(null, PressedMapFactory.INSTANCE, 1);
        keyProp = new Registry.Maker<>(null, FlagReaderFactory.INSTANCE, 1);
        // mouseProp is paired with KeyFactory because that factory builds the FlagTable that
        // getMouseV casts its result to.
        mouseProp = new Registry.Maker<>(null, KeyFactory.INSTANCE, 1);
        audioProp = new Registry.Maker<>(null, ViewFactory.INSTANCE, 1);
    }

    // Returns the cached map from the holder's registry, creating and storing it on first access.
    public static final LinkedHashMap<Key, Boolean> getKeysPressed(SettingsHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        KProperty property = properties[0];
        NamedRegistry registry = holder.getRegistry();
        String name = keysPressedProp.name;
        if (name == null) {
            name = property.getName();
        }
        // A holder with no registry counts as a miss, so the factory runs again.
        Object answer = registry == null ? null : registry.entries.get(name);
        if (answer == null) {
            // This factory takes no holder argument, so the new map does not depend on the holder.
            answer = keysPressedProp.factory.invoke();
            String key = keysPressedProp.name;
            if (key == null) {
                key = property.getName();
            }
            // Storing is done through the holder's extras, unlike getMouseV, which writes into the
            // registry directly.
            Extras.setExtra(holder.extras, key, answer);
        }
        return (LinkedHashMap) answer;
    }

    /**
     * Loads the asset's source through the shared asset loader and passes it to the engine's
     * mixer, returning whatever play returns for the continuation.
     */
    public static final Object loadSound(String assetId, Continuation<? super NativeSound> continuation) {
        Source source = Services.assetLoader().load(assetId);
        Mixer instance = Engine.getEngine();
        return instance.play(source, false, Rate.MONO, continuation);
    }

    // Returns the cached value from the holder's registry; on first access it is created,
    // the registry is created if missing, and the value is stored.
    public static final FlagTable getMouseV(SettingsHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        KProperty property = properties[2];
        NamedRegistry registry = holder.getRegistry();
        String name = mouseProp.name;
        if (name == null) {
            name = property.getName();
        }
        Object answer = registry == null ? null : registry.entries.get(name);
        if (answer == null) {
            // Unlike the pressed-key map, this factory is given the holder itself.
            Object created = mouseProp.factory.invoke(holder);
            // After a registry is registered, getRegistry is read again; if it is still null, the
            // value is returned without being stored, so the next call builds a new one.
            if (holder.getRegistry() == null) {
                holder.register(Util.create());
            }
            NamedRegistry store = holder.getRegistry();
            if (store != null) {
                String key = mouseProp.name;
                if (key == null) {
                    key = property.getName();
                }
                store.entries.put(key, created);
            }
            answer = created;
        }
        return (FlagTable) answer;
    }

    /**
     * Loads the asset's source and decodes it with Assets.load$default, returning that call's
     * result for the continuation unchanged.
     */
    public static final Object loadImage(String assetId, Continuation<? super Result<? extends Frame>> continuation) {
        Source source = Services.assetLoader().load(assetId);
        return Assets.load$default(source, false, null, null, continuation, 7);
    }

    // Returns the cached FlagReader, made and stored on first access like getMouseV's value.
    public static final FlagReader getKey(SettingsHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return (FlagReader) cached(holder, keyProp, properties[1]);
    }

    // Returns the cached AudioV, made and stored on first access like getMouseV's value.
    public static final AudioV getAudioV(SettingsHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return (AudioV) cached(holder, audioProp, properties[3]);
    }

    /**
     * Shared lookup for getKey and getAudioV: the factory receives the holder, and a new value is
     * stored through the holder's extras, as in getKeysPressed.
     */
    private static Object cached(SettingsHolder holder, Registry.Maker maker, KProperty property) {
        // For keyProp, whose name is null, the key becomes properties[1].getName().
        String name = maker.name == null ? property.getName() : maker.name;
        NamedRegistry registry = holder.getRegistry();
        Object answer = registry == null ? null : registry.entries.get(name);
        if (answer == null) {
            answer = maker.factory.invoke(holder);
            Extras.setExtra(holder.extras, name, answer);
        }
        return answer;
    }
}
