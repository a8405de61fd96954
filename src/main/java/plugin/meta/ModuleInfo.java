/*
 * Abstract module identity made of a name and a version, with a factory that gives value-based
 * instances.
 */
package plugin.meta;

import javax.annotation.Nonnull;

public abstract class ModuleInfo {
    @Nonnull
    public abstract String getName();

    @Nonnull
    public abstract String getVersion();

    /**
     * A module of the given name and version; two with the same name and version are equal.
     */
    public static ModuleInfo create(final String name, final String version) {
        return new ModuleInfo() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getVersion() {
                return version;
            }

            @Override
            public boolean equals(Object o) {
                // The comparison goes through the getters, so it matches any ModuleInfo with an
                // equal name and version, not only ones made by create.
                return o instanceof ModuleInfo && name.equals(((ModuleInfo) o).getName()) && version.equals(((ModuleInfo) o).getVersion());
            }

            @Override
            public int hashCode() {
                // Uses only name and version, so it stays consistent with equals.
                return name.hashCode() * 31 + version.hashCode();
            }
        };
    }
}
