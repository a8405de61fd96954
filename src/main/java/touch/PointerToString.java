/*
 * Singleton one-argument Kotlin function that casts its input to Pointer and returns its toString,
 * used to render pointer lists.
 */
package touch;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PointerToString extends Lambda implements Function1 {

    public static final PointerToString INSTANCE = new PointerToString();

    @Override
    public Object invoke(Object pointer) {
        return ((Pointer) pointer).toString();
    }

    public PointerToString() {
        super(1);
    }
}
