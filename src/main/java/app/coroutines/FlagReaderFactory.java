package app.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a FlagReader (the key state) for the given holder. It backs keyProp, so each holder gets one cached instance.
 */
public final class FlagReaderFactory extends Lambda implements Function1 {
    public static final FlagReaderFactory INSTANCE = new FlagReaderFactory();

    public FlagReaderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        SettingsHolder holder = (SettingsHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$$receiver");
        return new FlagReader((settings.SettingsHolder) holder);
    }
}
