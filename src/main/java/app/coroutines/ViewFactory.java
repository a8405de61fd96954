package app.coroutines;

import app.base.ActivityHelperBase;
import app.functions.Invokable;
import app.settings.SettingsHolder;
import app.support.Checks;

/**
 * Builds an AudioV for the given holder. It backs audioProp, so one instance is cached per holder.
 */
public final class ViewFactory extends ActivityHelperBase implements Invokable {
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SettingsHolder $this$AudioV = (SettingsHolder) o;
        Checks.checkParameter($this$AudioV, "$this$$receiver");
        return new AudioV($this$AudioV);
    }
}
