package app.functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the files use, whose value is get(). */
public interface FunctionalSupplier extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
