// Stand-in for Minecraft 1.12.2 (not the game's code): the player's 36 main, 4 armor and 1 offhand slots (indices 0-35, 36-39, 40).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    private NonNullList<ItemStack> listFor(int index) {
        return index < 36 ? field_70462_a : (index < 40 ? field_70460_b : field_184439_c);
    }

    private int indexIn(int index) {
        return index < 36 ? index : (index < 40 ? index - 36 : index - 40);
    }

    public int func_70302_i_() {
        return 41;
    }

    public boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++)
            if (!func_70301_a(i).func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < func_70302_i_() ? listFor(index).get(indexIn(index)) : ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        listFor(index).set(indexIn(index), stack == null ? ItemStack.field_190927_a : stack);
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    // Merges into matching stacks of the main inventory first, then fills empty slots; the stack shrinks by what was taken.
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            ItemStack slot = field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                int move = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (move > 0) {
                    slot.func_190917_f(move);
                    stack.func_190918_g(move);
                }
            }
        }
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190916_E() < before;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    /**
     * This always gives true here; the game refuses a dead player or one more than 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a);
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }

    // Saved as a list of stacks with their "Slot": 0-35 main, 100-103 armor, 150 offhand
    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            if (stack.func_190926_b()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            // Slot is written as an int here; the game writes it as a byte.
            tag.func_74768_a("Slot", i < 36 ? i : (i < 40 ? i - 36 + 100 : 150));
            stack.func_77955_b(tag);
            list.func_74742_a(tag);
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74762_e("Slot");
            // Here any Slot from 36 to 149 goes to armor and 150 up to the offhand; the game reads
            // a byte, keeps only 0-35, 100-103 and 150, and skips empty stacks.
            func_70299_a(slot < 36 ? slot : (slot < 150 ? slot - 100 + 36 : 40), new ItemStack(tag));
        }
    }
}
