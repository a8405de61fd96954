package plugin.meta;

import java.util.Iterator;
import java.util.Set;

public class CompositeDescriptor implements Descriptor {
    public final String description;
    public final ModuleRegistry moduleSource;

    public CompositeDescriptor(Set<ModuleInfo> set, ModuleRegistry moduleRegistry) {
        this.description = joinModules(set);
        this.moduleSource = moduleRegistry;
    }

    /**
     * Produces "name/version" entries separated by single spaces, in set iteration order. For
     * example, a 1 and b 2 give "a/1 b/2". An empty set gives "".
     */
    public static String joinModules(Set<ModuleInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<ModuleInfo> it = set.iterator();
        while (it.hasNext()) {
            ModuleInfo next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // plugin.meta.Descriptor
    public String getDescription() {
        // Registry modules are read on each call, so modules added later still appear.
        if (this.moduleSource.getModules().isEmpty()) {
            return this.description;
        }
        // With no container modules, no separator comes before the registry's.
        return (this.description.isEmpty() ? "" : this.description + " ") + joinModules(this.moduleSource.getModules());
    }
}
