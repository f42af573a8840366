// Stand-in for Minecraft 1.12.2 (not the game's code): an experience orb holding its value.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        field_70530_e = compound.func_74762_e("Value");
    }

    /**
     * Value is written as an int here; the game writes it as a short, alongside Health and Age.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("Value", field_70530_e);
    }
}
