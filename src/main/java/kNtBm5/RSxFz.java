package kNtBm5;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its renamed name: implementations give q4C7PZ, and invoke hands on to it.
 */
public interface RSxFz<P, R> extends Function1<P, R> {
    R q4C7PZ(P p);

    @Override
    default R invoke(P p) {
        return q4C7PZ(p);
    }
}
