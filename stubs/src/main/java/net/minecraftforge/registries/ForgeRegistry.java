// Stand-in for Forge 1.12.2 (not Forge's code): keeps entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    public Class<V> getRegistrySuperType() {
        return superType;
    }

    public void register(V value) {
        // A null registry name is stored as a key here; Forge rejects it.
        entries.put(value.getRegistryName(), value);
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public ResourceLocation getKey(V value) {
        return entries.containsValue(value) ? value.getRegistryName() : null;
    }

    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    public Collection<V> getValuesCollection() {
        return entries.values();
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
