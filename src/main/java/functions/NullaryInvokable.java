package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0: invoke hands on to apply.
 */
public interface NullaryInvokable extends Function0 {
    Object apply();

    @Override
    default Object invoke() {
        return apply();
    }
}
