// Stand-in for Minecraft 1.12.2 (not the game's code): a lightning bolt at a position (it harms only through onStruckByLightning).
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
