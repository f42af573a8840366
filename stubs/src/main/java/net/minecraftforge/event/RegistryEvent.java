// Stand-in for Forge 1.12.2 (not Forge's code): the events that hand out a registry to fill.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> type) {
        super(type);
    }

    /**
     * Forge also has the NewRegistry and MissingMappings events; this stub has only the Register
     * event.
     */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final ResourceLocation name;
        private final IForgeRegistry<T> registry;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }

        public ResourceLocation getName() {
            return name;
        }
    }
}
