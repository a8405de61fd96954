package app.audio;

public final class Engine {
    public static final Laj3Jv0c7.X7EuQrYz engineHolder;

    /**
     * Returns the holder's value, which EngineFactory.instance supplies.
     */
    public static final TRaXN.li7vr getEngine() {
        return (TRaXN.li7vr) ((Laj3Jv0c7.mOoOC7wc) engineHolder).getValue();
    }

    static {
        engineHolder = Laj3Jv0c7.P3KFWXjJy.ENgfi(EngineFactory.instance);
    }
}
