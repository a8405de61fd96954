/*
 * Collects module entries in registration order, keeping each equal entry once. Every access locks
 * the set, so register and getModules can run from several threads. getModules hands out an
 * unmodifiable copy, so callers never see later registrations and cannot change the registry.
 */
package plugin.meta;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The modules registered at run time, shared through instance, which CompositeDescriptorFactory
 * creates on first use.
 */
public class ModuleRegistry {
    /**
     * volatile, so once one thread writes a registry here, other threads read that reference.
     */
    public static volatile ModuleRegistry instance;

    private final Set<ModuleInfo> modules = new LinkedHashSet<>();

    /**
     * The argument is ignored.
     */
    public ModuleRegistry(int unused) {
    }

    public void register(ModuleInfo module) {
        synchronized (modules) {
            modules.add(module);
        }
    }

    public Set<ModuleInfo> getModules() {
        synchronized (modules) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(modules));
        }
    }
}
