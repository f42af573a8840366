// Stand-in for Minecraft 1.12.2 (not the game's code): an entity's data values by parameter; reading one never registered throws.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId = 0;

    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<Integer, Object>();

    public EntityDataManager(Entity entityIn) {
        this.entity = entityIn;
    }

    /**
     * One counter serves all classes; the game counts on from each superclass.
     */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        return new DataParameter<T>(nextId++, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        entries.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("Data parameter " + key.func_187155_a() + " is not registered for " + entity);
        return (T) entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("Data parameter " + key.func_187155_a() + " is not registered for " + entity);
        // Unlike the game, the entity is not notified and nothing is marked dirty.
        entries.put(key.func_187155_a(), value);
    }
}
