package app.coroutines;

import app.base.ActivityHelperBase;
import app.functions.Invokable;
import app.settings.SettingsHolder;
import app.support.Checks;

/**
 * Builds a MouseV, not a key, for the given holder. It backs mouseProp, so one instance is cached
 * per holder.
 */
public final class KeyFactory extends ActivityHelperBase implements Invokable {
    public static final KeyFactory INSTANCE = new KeyFactory();

    public KeyFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SettingsHolder $this$MouseV = (SettingsHolder) o;
        Checks.checkParameter($this$MouseV, "$this$$receiver");
        return new FlagTable((settings.SettingsHolder) $this$MouseV);
    }
}
