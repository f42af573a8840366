// Stand-in for Minecraft 1.12.2 (not the game's code): damage by a projectile (direct) sent by another entity (true source).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity source, @Nullable Entity indirectEntity) {
        super(damageType, source);
        this.indirectEntity = indirectEntity;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
