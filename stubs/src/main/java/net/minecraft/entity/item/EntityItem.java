// Stand-in for Minecraft 1.12.2 (not the game's code): a dropped stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Only "Item" is saved and read here; the game's item entity also keeps its age, health and pickup
 * delay.
 */
public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;

    public EntityItem(World world) {
        super(world);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        stack = new ItemStack(compound.func_74775_l("Item"));
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }
}
