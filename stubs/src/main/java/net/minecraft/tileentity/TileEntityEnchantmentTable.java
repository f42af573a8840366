// Stand-in for Minecraft 1.12.2 (not the game's code): the enchanting table's data, its name only (the book is not animated).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IWorldNameable;

/**
 * The custom name can only come from reading the CustomName tag, since this stub lacks the setter
 * that the game's class has.
 */
public class TileEntityEnchantmentTable extends TileEntity implements ITickable, IWorldNameable {
    private String customName;

    public void func_73660_a() {
    }

    public String func_70005_c_() {
        return func_145818_k_() ? customName : "container.enchant";
    }

    public boolean func_145818_k_() {
        return customName != null && !customName.isEmpty();
    }

    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("CustomName")) customName = compound.func_74779_i("CustomName");
    }

    @Override
    public NBTTagCompound func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        if (func_145818_k_()) compound.func_74778_a("CustomName", customName);
        return compound;
    }
}
