package app.coroutines;

import app.base.ActivityHelperBase;
import app.functions.Invokable;
import app.settings.SettingsHolder;
import app.support.Checks;

/**
 * Builds a KeyV for the given holder. It backs keyProp, so each holder gets one cached instance.
 */
public final class FlagReaderFactory extends ActivityHelperBase implements Invokable {
    public static final FlagReaderFactory INSTANCE = new FlagReaderFactory();

    public FlagReaderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SettingsHolder $this$KeyV = (SettingsHolder) o;
        Checks.checkParameter($this$KeyV, "$this$$receiver");
        return new FlagReader((settings.SettingsHolder) $this$KeyV);
    }
}
