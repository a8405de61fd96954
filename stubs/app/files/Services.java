// Stand-in for the engine's resources file system (not served by any registry): assets are class path
// resources.
package app.files;

import app.stream.Source;

public final class Services {
    private static final Loader LOADER = new Loader();

    private Services() {}

    public static Loader assetLoader() { return LOADER; }

    public static final class Loader {
        public Source load(String name) { return new Source(name); }
    }
}
