// Stand-in for Minecraft 1.12.2 (not the game's code): slots shown together, with the game's stack merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /**
     * Empty in this stub; the game's version sends each changed slot stack to the container's
     * listeners.
     */
    public void func_75142_b() {
    }

    /**
     * Empty here; the game drops the stack held on the player's cursor when the container closes.
     */
    public void func_75134_a(EntityPlayer playerIn) {
    }

    public void func_75130_a(IInventory inventoryIn) {
        func_75142_b();
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * Always empty here; the game's base version returns the stack in the slot at index.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack present = slot.func_75211_c();
                if (!present.func_190926_b() && present.func_77973_b() == stack.func_77973_b() && (!stack.func_77973_b().func_77614_k() || stack.func_77960_j() == present.func_77960_j()) && ItemStack.func_77970_a(stack, present)) {
                    int total = present.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    if (total <= max) {
                        stack.func_190920_e(0);
                        present.func_190920_e(total);
                        slot.func_75218_e();
                        merged = true;
                    } else if (present.func_190916_E() < max) {
                        stack.func_190918_g(max - present.func_190916_E());
                        present.func_190920_e(max);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                    int limit = slot.func_178170_b(stack);
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), limit)));
                    slot.func_75218_e();
                    merged = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return merged;
    }
}
