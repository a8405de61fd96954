package touch;

import kotlin.jvm.internal.Lambda;
import functions.Invokable;

public final class PointerToString extends Lambda implements Invokable {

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
