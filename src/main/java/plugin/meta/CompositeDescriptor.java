/*
 * Builds a space-separated description of modules as name/version pairs. The pairs from the set
 * given at construction are joined once and stored. Each getDescription call then appends the
 * pairs the registry holds at that moment.
 */
package plugin.meta;

import java.util.Iterator;
import java.util.Set;

public class CompositeDescriptor implements Descriptor {
    public final String description;
    public final ModuleRegistry moduleSource;

    public CompositeDescriptor(Set<ModuleInfo> modules, ModuleRegistry moduleRegistry) {
        this.description = joinModules(modules);
        this.moduleSource = moduleRegistry;
    }

    /**
     * Order follows the set's iterator, and no space trails the last pair; for example a/1 and b/2
     * give "a/1 b/2", and an empty set gives the empty string.
     */
    public static String joinModules(Set<ModuleInfo> modules) {
        StringBuilder sb = new StringBuilder();
        Iterator<ModuleInfo> it = modules.iterator();
        while (it.hasNext()) {
            ModuleInfo module = it.next();
            sb.append(module.getName());
            sb.append('/');
            sb.append(module.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // plugin.meta.Descriptor
    public String getDescription() {
        if (this.moduleSource.getModules().isEmpty()) {
            return this.description;
        }
        // With no container modules, no separator comes before the registry's.
        return (this.description.isEmpty() ? "" : this.description + " ") + joinModules(this.moduleSource.getModules());
    }
}
