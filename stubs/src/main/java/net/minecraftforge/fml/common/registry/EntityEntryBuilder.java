// Stand-in for Forge 1.12.2 (not Forge's code): builds an EntityEntry; the id is its registry name, tracking is not kept.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entityClass;
    private ResourceLocation id;
    private String name;

    public static <E extends Entity> EntityEntryBuilder<E> create() {
        return new EntityEntryBuilder<E>();
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityEntryBuilder<T> entity(Class<? extends T> entityClass) {
        EntityEntryBuilder<T> builder = (EntityEntryBuilder<T>) this;
        builder.entityClass = entityClass;
        return builder;
    }

    /**
     * The network id is dropped in this stub, where Forge keeps it for the entity's network
     * registration.
     */
    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        return this;
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
        return this;
    }

    public EntityEntry build() {
        EntityEntry entry = new EntityEntry(entityClass, name);
        entry.setRegistryName(id);
        return entry;
    }
}
