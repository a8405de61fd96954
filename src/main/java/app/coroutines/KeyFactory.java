package app.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a FlagTable, the mouse state, not a key, for the given holder. It backs mouseProp, so one
 * instance is cached per holder.
 */
public final class KeyFactory extends Lambda implements Function1 {
    public static final KeyFactory INSTANCE = new KeyFactory();

    public KeyFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        SettingsHolder holder = (SettingsHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$$receiver");
        return new FlagTable((settings.SettingsHolder) holder);
    }
}
