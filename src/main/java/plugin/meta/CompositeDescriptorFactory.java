/*
 * Component factory that builds a CompositeDescriptor from the container's ModuleInfo set and one
 * shared ModuleRegistry, which is created on first use.
 */
package plugin.meta;

import java.util.Set;

public final class CompositeDescriptorFactory implements components.ComponentFactory {
    public static final CompositeDescriptorFactory INSTANCE = new CompositeDescriptorFactory();

    @Override
    public Object create(inject.ComponentContainer container) {
        Set modules = container.setOf(ModuleInfo.class);
        // Lazily created shared registry, guarded by double-checked locking.
        ModuleRegistry registry = ModuleRegistry.instance;
        if (registry == null) {
            synchronized (ModuleRegistry.class) {
                // The second read inside the lock keeps two threads from each creating a registry.
                registry = ModuleRegistry.instance;
                if (registry == null) {
                    registry = new ModuleRegistry(0);
                    ModuleRegistry.instance = registry;
                }
            }
        }
        return new CompositeDescriptor(modules, registry);
    }
}
