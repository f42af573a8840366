// Stand-in for Minecraft 1.12.2 (not the game's code): the entity a projectile hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a;
    public Entity field_72308_g;

    public RayTraceResult(Entity entity) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entity;
    }
}
