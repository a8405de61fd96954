package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.Views;

/**
 * Builds a KeyV for the given holder. It backs keyProp, so each holder gets one cached instance.
 */
public final class FlagReaderFactory extends Lambda implements Function1 {
    public static final FlagReaderFactory INSTANCE = new FlagReaderFactory();

    public FlagReaderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Views $this$KeyV = (Views) o;
        Intrinsics.checkNotNullParameter($this$KeyV, "$this$$receiver");
        return new FlagReader($this$KeyV);
    }
}
