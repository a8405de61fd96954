/*
 * Builds a new AudioV for the SettingsHolder it receives, after checking that the holder is not
 * null; audioProp uses it, so getAudioV calls it only when the holder's registry has no cached
 * value.
 */
package app.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory extends Lambda implements Function1 {
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        SettingsHolder holder = (SettingsHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$$receiver");
        return new AudioV(holder);
    }
}
