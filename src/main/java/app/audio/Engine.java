/*
 * Creates the shared Mixer on first getEngine call via EngineFactory, then returns the cached one.
 */
package app.audio;

public final class Engine {
    public static final kotlin.Lazy engineHolder;

    public static final Mixer getEngine() {
        // Casts the cached value, so whatever the factory returns must be a Mixer.
        return (Mixer) engineHolder.getValue();
    }

    static {
        engineHolder = kotlin.LazyKt.lazy(EngineFactory.instance);
    }
}
