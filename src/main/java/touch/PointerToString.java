package touch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointerToString extends Lambda implements Function1 {

    /**
     * Shared instance used by toString to render each pointer.
     */
    public static final PointerToString INSTANCE = new PointerToString();

    @Override
    public Object invoke(Object obj) {
        return ((Pointer) obj).toString();
    }

    public PointerToString() {
        super(1);
    }
}
