/*
 * Lays out a backpack screen and moves stacks between its regions on shift-click. Slots are added
 * in a fixed order that the shift-click ranges rely on: backpack indices 0 to size-1, then 27
 * main-inventory slots, then 9 hotbar slots. Here size is inventory.func_70302_i_(). Both slot
 * overrides refuse ItemBackpack stacks.
 */
package code.aterstones.legend.container;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.inventory.InventoryBackpack;
import code.aterstones.legend.item.ItemBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBackpack extends Container {

    private InventoryBackpack inventory;

    public ContainerBackpack(EntityPlayer player, InventoryPlayer inventoryPlayer, InventoryBackpack inventory) {

        this.inventory = inventory;

        // vertical offset of the first backpack row
        int startAdd = inventory.getBackpackSize().getHeight();

        // backpack slots, six per row; backpacks can't be put inside
        for (int i = 0; i < (inventory.func_70302_i_() / 6); ++i) {
            // Row i, column j is slot i*6+j, at x 35+18j and y startAdd+18i; for example, row 1,
            // column 2 is index 8 at x 71. The row count is size/6 rounded down, so 20 slots give
            // 3 rows (18 slots).
            for (int j = 0; j < 6; ++j) {
                this.func_75146_a(new Slot(inventory, i * 6 + j, 9 + j * 18 + 26, i * 18 + startAdd) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        // A null stack falls through to the default check.
                        if (stack != null && stack.func_77973_b() instanceof ItemBackpack) return false;
                        return super.func_75214_a(stack);
                    }
                });
            }
        }

        // Uses player-inventory indices 9 to 35 (j+i*9+9) at y 84, 102 and 120; for example, row
        // 2, column 0 is index 27.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18) {
                    @Override
                    public boolean func_82869_a(EntityPlayer playerIn) {
                        if (this.func_75216_d() && this.func_75211_c().func_77973_b() instanceof ItemBackpack) return false;
                        return super.func_82869_a(playerIn);
                    }
                });
            }
        }

        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(inventoryPlayer, k, 8 + k * 18, 142));
        }
    }

    public InventoryBackpack getInventoryBackpack() {
        return inventory;
    }

    public BackpackSize getBackpackSize() {
        return inventory.getBackpackSize();
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return inventory.func_70300_a(playerIn);
    }

    // Called when a player shift-clicks on a slot.
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.func_75139_a(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            // This copy is compared with the live stack afterwards to tell whether anything moved.
            itemstack = itemstack1.func_77946_l();

            // A stack from the backpack targets indices size to size+35, the only call with the
            // final flag set to true.
            if (index < inventory.func_70302_i_()) {
                if (!this.func_75135_a(itemstack1, inventory.func_70302_i_(), inventory.func_70302_i_() + 36, true)) {
                    return ItemStack.field_190927_a;
                }
                slot.func_75220_a(itemstack1, itemstack);
            } else if (index >= inventory.func_70302_i_() && index < inventory.func_70302_i_() + 27) {
                // A stack from the main inventory (size to size+26) targets only the backpack
                // range.
                if (!this.func_75135_a(itemstack1, 0, inventory.func_70302_i_(), false)) return ItemStack.field_190927_a;
            } else if (index >= inventory.func_70302_i_() + 27 && index < inventory.func_70302_i_() + 36 && !this.func_75135_a(itemstack1, inventory.func_70302_i_(), inventory.func_70302_i_() + 27, false)) {
                    // A stack from the hotbar targets the main-inventory range; an index past
                    // size+35 matches no branch.
                    return ItemStack.field_190927_a;
            }

            // A count of 0 means the whole stack left, so the slot is emptied.
            if (itemstack1.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so the empty stack is returned.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) return ItemStack.field_190927_a;

            slot.func_190901_a(playerIn, itemstack1);
        }

        return itemstack;
    }
}
