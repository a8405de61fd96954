package plugin.meta;

import javax.annotation.Nonnull;

/**
 * Name and version are non-null and are joined as name/version.
 */
public abstract class ModuleInfo {
    @Nonnull
    public abstract String getName();

    @Nonnull
    public abstract String getVersion();
}
