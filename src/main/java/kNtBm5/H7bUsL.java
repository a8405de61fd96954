package kNtBm5;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name the files use. */
public interface H7bUsL extends Function2<Object, Object, Object> {
}
