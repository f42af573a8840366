/*
 * Exposes a backpack item's contents as a vanilla inventory whose storage lives in the item
 * stack's own NBT tag under "backpack_inventory". Slots are held in an ItemStackHandler sized from
 * the backpack's size. The constructor loads them from the tag, and each write through
 * func_70299_a or func_70298_a ends in func_70296_d, which serialises every slot back into that
 * tag. Changes therefore land on the held stack as they are made, not when the inventory is
 * closed.
 */
package code.aterstones.legend.inventory;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.item.ItemBackpack;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.items.ItemStackHandler;

import org.apache.commons.lang3.Validate;

public class InventoryBackpack implements IInventory {

    private BackpackSize size;
    private ItemStackHandler inventory;
    private ItemStack item;

    public InventoryBackpack(final ItemStack item) {
        // Rejects any non-backpack stack with an IllegalArgumentException before its tag is
        // touched.
        Validate.isTrue(item.func_77973_b() instanceof ItemBackpack, "item has to be an ItemStack of ItemBackpack");
        this.size = ( (ItemBackpack) item.func_77973_b()).getBackpackSize();
        this.item = item;
        this.inventory = new ItemStackHandler(((ItemBackpack)item.func_77973_b()).getBackpackSize().getSlots())
        {
            @Override
            public int getSlotLimit(int slot)
            {
                return ((ItemBackpack)item.func_77973_b()).getBackpackSize().getSlots();
            }
        };
        // A stack without a tag gets an empty one first, so readFromNBT has a compound to read and
        // later writes have one to fill.
        if (!item.func_77942_o()) item.func_77982_d(new NBTTagCompound());
        readFromNBT(item.func_77978_p());
    }

    @Override
    public String func_70005_c_() {
        return item.func_82833_r();
    }

    public BackpackSize getBackpackSize(){
        return size;
    }

    @Override
    public boolean func_145818_k_() {
        return item.func_82837_s();
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Unnamed backpacks show the translation key "container.backpack"; renamed ones show their
        // custom name as plain text.
        return !this.func_145818_k_() ? new TextComponentTranslation("container.backpack") : new TextComponentString(item.func_82833_r());
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack is = this.inventory.getStackInSlot(index);
        this.inventory.setStackInSlot(index, ItemStack.field_190927_a);
        return is;
    }

    @Override
    public int func_70302_i_() {
        return size.getSlots();
    }

    @Override
    public boolean func_191420_l() {
        return false;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.inventory.getStackInSlot(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack is = func_70301_a(index);
        if (is != null) {
            // Splits when the slot holds more than count: with 10 items and a count of 3, the
            // caller gets 3 and 7 stay in the slot. Otherwise the whole stack is returned and the
            // slot is set to empty.
            if (is.func_190916_E() > count) {
                is = is.func_77979_a(count);
                func_70296_d();
            } else func_70299_a(index, null);
        }
        return is;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if(stack == null)
            stack = ItemStack.field_190927_a;
        this.inventory.setStackInSlot(index, stack);
        // The stored object itself is clamped after storing, so a stack of 80 is kept as 64 in the
        // slot.
        if (stack != null && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
        for (int i = 0; i < func_70302_i_(); i++) {
            // Zero-count stacks are swapped for the shared empty stack before writing, so used-up
            // slots are stored as empty.
            if (func_70301_a(i) != null && func_70301_a(i).func_190916_E() == 0) this.inventory.setStackInSlot(i, ItemStack.field_190927_a);
        }
        writeToNBT(this.item.func_77978_p());
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return stack == item || stack.func_77973_b() instanceof ItemBackpack;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < this.inventory.getSlots(); i++) {
            this.inventory.setStackInSlot(i, ItemStack.field_190927_a);
        }
    }

    private void writeToNBT(NBTTagCompound compound) {
        // Rebuilds the whole list on each call and replaces the old one under the key. Each entry
        // holds the slot index next to the stack's own fields.
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < this.inventory.getSlots(); i++) {
            ItemStack item = func_70301_a(i);
            if (item != null) {
                NBTTagCompound comp = new NBTTagCompound();
                comp.func_74768_a("slot", i);
                item.func_77955_b(comp);
                list.func_74742_a(comp);
            }
        }
        compound.func_74782_a("backpack_inventory", list);
    }

    private void readFromNBT(NBTTagCompound compound) {
        NBTBase base = compound.func_74781_a("backpack_inventory");
        if (base instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) base;
            // Each entry goes through func_70299_a, which rewrites the tag mid-loop. The loop
            // keeps reading the list object it already holds, because writeToNBT installs a fresh
            // list instead of changing this one. A missing or non-list tag restores nothing.
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound comp = list.func_150305_b(i);
                int slot = comp.func_74762_e("slot");
                ItemStack is = new ItemStack(comp);
                func_70299_a(slot, is);
            }
        }
    }

    public boolean isUseableByPlayer( EntityPlayer player )
    {
        return true;
    }

}
