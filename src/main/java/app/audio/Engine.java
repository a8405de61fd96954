package app.audio;

public final class Engine {
    public static final kotlin.Lazy engineHolder;

    /**
     * Returns the holder's value, which EngineFactory.instance supplies.
     */
    public static final Mixer getEngine() {
        return (Mixer) engineHolder.getValue();
    }

    static {
        engineHolder = Laj3Jv0c7.P3KFWXjJy.ENgfi(EngineFactory.instance);
    }
}
