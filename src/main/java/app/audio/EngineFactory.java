/*
 * Supplies the engine for Engine's lazy holder by building a new AudioOutput; the one static
 * instance is shared.
 */
package app.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EngineFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new AudioOutput();
    }

    static {
        instance = new EngineFactory();
    }

    public EngineFactory() {
        super(0);
    }

    public static final EngineFactory instance;
}
