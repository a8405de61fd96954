// Stand-in for the engine's Views (not served by any registry), the part that knows the mouse: its
// position in window pixels and the window-to-stage transform. view.Views is the whole of it.
package settings;

import paging.PageCalculator;
import paging.PageRange;

public class SettingsHolder extends app.settings.SettingsHolder {
    public final Window window = new Window();
    public final Pointer pointer = new Pointer();

    public static final class Window {
        private final PageCalculator transform = new PageCalculator();

        public PageCalculator transform() { return transform; }
    }

    public static final class Pointer {
        /** The mouse position in window pixels. */
        public PageRange position = new PageRange(-1, -1);
    }
}
