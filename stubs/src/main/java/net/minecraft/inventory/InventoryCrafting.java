// Stand-in for Minecraft 1.12.2 (not the game's code): a crafting grid of width x height stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.stackList = NonNullList.<ItemStack>func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandlerIn;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override
    public int func_70302_i_() {
        return stackList.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : stackList) {
            if (!stack.func_190926_b()) return false;
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() ? ItemStack.field_190927_a : stackList.get(index);
    }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < inventoryWidth && column >= 0 && column <= inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
    }

    @Override
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        stackList.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack split = stack.func_77979_a(count);
        if (eventHandler != null) eventHandler.func_75130_a(this);
        return split;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stackList.set(index, stack == null ? ItemStack.field_190927_a : stack);
        if (eventHandler != null) eventHandler.func_75130_a(this);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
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
        return true;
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
        stackList.clear();
    }

    public int func_174923_h() {
        return inventoryHeight;
    }

    public int func_174922_i() {
        return inventoryWidth;
    }
}
