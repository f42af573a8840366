// Stand-in for Minecraft 1.12.2 (not the game's code): one slot of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Slot reads and writes one index of its inventory, but unlike the game's Slot, func_75220_a has
 * an empty body, so a stack that shrank never reaches the crafting hook.
 */
public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventoryIn;
        this.slotIndex = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public void func_75220_a(ItemStack newStack, ItemStack oldStack) {
    }

    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        ItemStack stack = func_75211_c();
        return stack != null && !stack.func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public int func_178170_b(ItemStack stack) {
        return func_75219_a();
    }

    public boolean func_82869_a(EntityPlayer playerIn) {
        return true;
    }

}
