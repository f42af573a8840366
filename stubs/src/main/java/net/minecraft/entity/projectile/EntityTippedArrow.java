// Stand-in for Minecraft 1.12.2 (not the game's code): the game's plain arrow, carrying the potion effects of the arrow stack it was made from.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

    public EntityTippedArrow(World world) {
        super(world);
    }

    public EntityTippedArrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityTippedArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }

    @Override
    protected void func_184548_a(EntityLivingBase living) {
        super.func_184548_a(living);
        for (PotionEffect effect : effects) living.func_70690_d(new PotionEffect(effect));
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.field_151032_g);
    }
}
