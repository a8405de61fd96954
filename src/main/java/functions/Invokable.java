package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1. An implementation overrides either invoke or apply; each of the two
 * hands on to the other.
 */
public interface Invokable extends Function1 {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
