/*
 * A singleton function object of arity one that ignores its argument and returns Unit, for use
 * wherever a one-argument callback is required.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A pool's reset hook that leaves a freed object as it is.
 */
public final class NoOpReset extends Lambda implements Function1 {
    public static final NoOpReset INSTANCE = new NoOpReset();

    public NoOpReset() {
        super(1);
    }

    @Override
    public Object invoke(Object freed) {
        return Unit.INSTANCE;
    }
}
