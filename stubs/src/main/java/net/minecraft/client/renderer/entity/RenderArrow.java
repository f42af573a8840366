// Stand-in for Minecraft 1.12.2 (not the game's code): the arrow renderer; drawing binds the arrow's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityArrow;

public abstract class RenderArrow<T extends EntityArrow> extends Render<T> {

    public RenderArrow(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.func_180548_c(entity);
    }
}
