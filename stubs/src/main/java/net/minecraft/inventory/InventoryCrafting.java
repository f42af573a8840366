// Stand-in for Minecraft 1.12.2 (not the game's code): a crafting grid of width x height stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        super("container.crafting", false, width * height);
        this.eventHandler = eventHandlerIn;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70296_d() {
        // The game leaves markDirty empty and notifies the container from its setters instead;
        // here every markDirty call, including those from Slot, reaches the container.
        if (eventHandler != null) eventHandler.func_75130_a(this);
    }

    public int func_174923_h() {
        return inventoryHeight;
    }

    public int func_174922_i() {
        return inventoryWidth;
    }
}
