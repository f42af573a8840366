// Stand-in for Minecraft 1.12.2 (not the game's code): the furnace's container: input, fuel and output over the player's inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ContainerFurnace extends Container {
    private final IInventory field_75158_e;

    public ContainerFurnace(InventoryPlayer playerInventory, IInventory furnaceInventory) {
        this.field_75158_e = furnaceInventory;
        this.func_75146_a(new Slot(furnaceInventory, 0, 56, 17));
        // Takes any stack here; the game's fuel slot accepts only fuel items and buckets.
        this.func_75146_a(new Slot(furnaceInventory, 1, 56, 53));
        // The game's output slot also grants smelting experience; this one only refuses insertion.
        this.func_75146_a(new Slot(furnaceInventory, 2, 116, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int k = 0; k < 9; k++) {
            this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return field_75158_e.func_70300_a(playerIn);
    }
}
