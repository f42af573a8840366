/*
 * Declares one player's per-player state: the owning player, a save inventory, the container built
 * over it, and a flag recording whether that inventory was dropped.
 */
package code.aterstones.legend.capablitity;

import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.entity.player.EntityPlayer;

public interface ITitanCapability {

    public EntityPlayer getPlayer();

    public ContainerSaveInv getSaveContainer();

    public InventorySaveInv getSaveInventory();

    public void setSaveContainer(ContainerSaveInv container);

    public void setSaveInventory(InventorySaveInv inventory);

    public boolean isDropped();

    public void setDropped(boolean b);

}
