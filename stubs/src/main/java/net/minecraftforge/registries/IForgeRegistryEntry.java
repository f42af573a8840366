// Stand-in for Forge 1.12.2 (not Forge's code): an object kept in a registry under its name.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    abstract class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        // A name without ':' gets the id of the mod being loaded ("minecraft" when none).
        public final V setRegistryName(String name) {
            String modId = Loader.activeModId == null ? "minecraft" : Loader.activeModId;
            return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? modId + ":" + name : name));
        }

        @SuppressWarnings("unchecked")
        public V setRegistryName(ResourceLocation name) {
            this.registryName = name;
            return (V) this;
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }

        @SuppressWarnings("unchecked")
        public Class<V> getRegistryType() {
            Class<?> c = getClass();
            while (c.getSuperclass() != Impl.class) {
                c = c.getSuperclass();
            }
            return (Class<V>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }
}
