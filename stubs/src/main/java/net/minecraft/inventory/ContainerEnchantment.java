// Stand-in for Minecraft 1.12.2 (not the game's code): the enchanting table's container: item and lapis slots over the player's inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerEnchantment extends Container {
    /**
     * Plain inventory here; the game's version overrides markDirty so that changing the item
     * recomputes the enchanting offers.
     */
    public IInventory field_75168_e = new InventoryBasic("Enchant", true, 2);
    private final World field_75172_h;
    private final BlockPos field_178150_j;

    public ContainerEnchantment(InventoryPlayer playerInv, World worldIn) {
        this(playerInv, worldIn, BlockPos.field_177992_a);
    }

    public ContainerEnchantment(InventoryPlayer playerInv, World worldIn, BlockPos pos) {
        this.field_75172_h = worldIn;
        this.field_178150_j = pos;
        this.func_75146_a(new Slot(field_75168_e, 0, 15, 47) {
            @Override
            public int func_75219_a() {
                return 1;
            }
        });
        this.func_75146_a(new Slot(field_75168_e, 1, 35, 47));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int k = 0; k < 9; k++) {
            this.func_75146_a(new Slot(playerInv, k, 8 + k * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // The game also requires an enchanting table at the position; this stub checks distance
        // only.
        return playerIn.func_70092_e(field_178150_j.func_177958_n() + 0.5D, field_178150_j.func_177956_o() + 0.5D, field_178150_j.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }
}
