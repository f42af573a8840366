// Stand-in for Minecraft 1.12.2 (not the game's code): the player's own container: craft result, 2x2 grid, armor, main, hotbar, off hand.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ContainerPlayer extends Container {
    private static final EntityEquipmentSlot[] VALID_EQUIPMENT_SLOTS = new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

    public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
    public IInventory field_75179_f = new InventoryBasic("Result", false, 1);
    public boolean field_75180_g;
    private final EntityPlayer field_82862_h;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        this.field_75180_g = localWorld;
        this.field_82862_h = playerIn;
        // Plain slot here: it accepts placed items and nothing fills it, unlike the game's
        // crafting result slot.
        this.func_75146_a(new Slot(field_75179_f, 0, 154, 28));
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                this.func_75146_a(new Slot(field_75181_e, j + i * 2, 98 + j * 18, 18 + i * 18));
            }
        }
        for (int k = 0; k < 4; k++) {
            final EntityEquipmentSlot slot = VALID_EQUIPMENT_SLOTS[k];
            this.func_75146_a(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18) {
                @Override
                public int func_75219_a() {
                    return 1;
                }

                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Only matching ItemArmor fits here; the game also admits other wearables such
                    // as elytras and pumpkins.
                    return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a == slot;
                }
            });
        }
        for (int l = 0; l < 3; l++) {
            for (int j = 0; j < 9; j++) {
                this.func_75146_a(new Slot(playerInventory, j + (l + 1) * 9, 8 + j * 18, 84 + l * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
        this.func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
