package app.audio;

public final class EngineFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        // Creates a new engine object on every call.
        return new TRaXN.gh2VcET();
    }

    static {
        instance = new EngineFactory();
    }

    public EngineFactory() {
        super(0);
    }

    public static final EngineFactory instance;
}
