// Stand-in for Forge 1.12.2 (not Forge's code): a fixed number of stack slots.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler {
    protected ItemStack[] stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        // Forge calls onContentsChanged after this; this stub does not.
        stacks[slot] = stack;
    }

    public int getSlotLimit(int slot) {
        return 64;
    }
}
