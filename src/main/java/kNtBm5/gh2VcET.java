package kNtBm5;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the audio factories use: invoke hands on to dCcIbiuK.
 */
public interface gh2VcET<R> extends Function0<R> {
    R dCcIbiuK();

    @Override
    default R invoke() {
        return dCcIbiuK();
    }
}
