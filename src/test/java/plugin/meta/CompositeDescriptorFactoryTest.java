/*
 * Checks that a descriptor from CompositeDescriptorFactory lists the container's ModuleInfo
 * entries as name/version, followed by those in the shared ModuleRegistry, each listed once.
 */
package plugin.meta;

import static org.junit.Assert.assertEquals;

import inject.ComponentContainer;
import org.junit.Test;

public class CompositeDescriptorFactoryTest {
    @Test
    public void describesContainerModulesThenRegisteredOnes() {
        ComponentContainer container = new ComponentContainer();
        container.add(ModuleInfo.class, ModuleInfo.create("a", "1"));
        container.add(ModuleInfo.class, ModuleInfo.create("b", "2"));
        Descriptor descriptor = (Descriptor) CompositeDescriptorFactory.INSTANCE.create(container);
        Descriptor empty = (Descriptor) CompositeDescriptorFactory.INSTANCE.create(new ComponentContainer());
        assertEquals("a/1 b/2", descriptor.getDescription());
        assertEquals("", empty.getDescription());

        // Modules registered later still appear, once each, after the container's.
        ModuleRegistry.instance.register(ModuleInfo.create("c", "3"));
        ModuleRegistry.instance.register(ModuleInfo.create("c", "3"));
        // The text is built on each call: both descriptors existed before "c" was registered, and
        // the duplicate registration still shows once.
        assertEquals("a/1 b/2 c/3", descriptor.getDescription());
        assertEquals("c/3", empty.getDescription());
    }
}
