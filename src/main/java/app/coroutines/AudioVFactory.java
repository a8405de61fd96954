package app.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an AudioV for the given holder. It backs audioProp, so one instance is cached per holder.
 */
public final class AudioVFactory extends Lambda implements Function1 {
    public static final AudioVFactory INSTANCE = new AudioVFactory();

    public AudioVFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        SettingsHolder holder = (SettingsHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$$receiver");
        return new AudioV(holder);
    }
}
