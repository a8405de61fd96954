// Stand-in for the engine's Views (not served by any registry), the part that knows the mouse: its
// position in window pixels and the window-to-stage transform. view.Views is the whole of it.
package settings;

import paging.PageCalculator;
import paging.PageRange;

public class SettingsHolder extends app.settings.SettingsHolder {
    public final CalculatorSource calculatorSource = new CalculatorSource();
    public final PageLayout pageLayout = new PageLayout();

    public static final class CalculatorSource {
        private final PageCalculator transform = new PageCalculator();

        public PageCalculator transform() { return transform; }
    }

    public static final class PageLayout {
        /** The mouse position in window pixels. */
        public PageRange position = new PageRange(-1, -1);
    }
}
