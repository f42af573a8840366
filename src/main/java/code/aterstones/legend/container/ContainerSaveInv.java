/*
 * Player inventory container with one extra slot added for each slot of the save inventory. The
 * standard player slots keep their indices and the save slots follow them.
 */
package code.aterstones.legend.container;

import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.Slot;

/**
 * The player's own container with the 8 save slots appended after it, in one row at y 170.
 */
public class ContainerSaveInv extends ContainerPlayer {

    private InventorySaveInv saveInv;

    public ContainerSaveInv(InventoryPlayer inventoryPlayer, InventorySaveInv saveInv, boolean localWorld, EntityPlayer player) {
        super(inventoryPlayer, localWorld, player);
        this.saveInv = saveInv;

        // Slots are placed 18 pixels apart starting at x 17, so slot 0 is at 17 and slot 7 at 143.
        // Because they are added after the parent's slots, their container indices start at the
        // parent's slot count.
        for (int i = 0; i < saveInv.func_70302_i_(); ++i) {
            this.func_75146_a(new Slot(saveInv, i, 17 + i * 18, 170));
        }
    }

    public InventorySaveInv getSaveInv() {
        return saveInv;
    }
}
