package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.Views;

/**
 * Builds a MouseV, not a key, for the given holder. It backs mouseProp, so one instance is cached
 * per holder.
 */
public final class KeyFactory extends Lambda implements Function1 {
    public static final KeyFactory INSTANCE = new KeyFactory();

    public KeyFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Views $this$MouseV = (Views) o;
        Intrinsics.checkNotNullParameter($this$MouseV, "$this$$receiver");
        return new FlagTable($this$MouseV);
    }
}
