package app.audio;

public final class EngineFactory extends TyhyFIBni.li7vr implements kNtBm5.gh2VcET {
    @Override
    public Object dCcIbiuK() {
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
