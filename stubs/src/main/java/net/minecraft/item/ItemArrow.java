// Stand-in for Minecraft 1.12.2 (not the game's code): an arrow item that makes the arrow entity a bow shoots.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

public class ItemArrow extends Item {
    public ItemArrow() {
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public EntityArrow func_185052_a(World worldIn, ItemStack stack, EntityLivingBase shooter) {
        return new EntityTippedArrow(worldIn, shooter);
    }
}
