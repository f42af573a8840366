/*
 * Holds one player's save inventory, a container over it that is built lazily, and a dropped flag.
 * The inventory exists from construction. The container is built on its first request from fields
 * of the player and the current save inventory, then cached until it is replaced. Only the
 * inventory goes to and from NBT; the container and the dropped flag are not persisted.
 */
package code.aterstones.legend.capablitity;

import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class TitanCapability implements ITitanCapability {

    private EntityPlayer player;
    private ContainerSaveInv container;
    private InventorySaveInv inventory;

    private boolean dropped;

    public TitanCapability(EntityPlayer player) {
        this.player = player;
        inventory = new InventorySaveInv();
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public ContainerSaveInv getSaveContainer() {
        // create the container lazily, otherwise reuse the one already open
        if (container == null) container = new ContainerSaveInv(player.field_71071_by, inventory, !player.func_70613_aW(), player);
        return container;
    }

    public InventorySaveInv getSaveInventory() {
        return inventory;
    }

    public void setSaveContainer(ContainerSaveInv container) {
        this.container = container;
    }

    /**
     * A container that is already cached still wraps the previous inventory until it is cleared
     * with setSaveContainer(null), as the clone handler does.
     */
    public void setSaveInventory(InventorySaveInv inventory) {
        this.inventory = inventory;
    }

    public boolean isDropped() {
        return dropped;
    }

    public void setDropped(boolean dropped) {
        this.dropped = dropped;
    }

    public NBTTagCompound writeNBT() {
        NBTTagCompound comp = new NBTTagCompound();
        inventory.writeToNBT(comp);
        return comp ;
    }

    public void readNBT(NBTTagCompound comp) {
        inventory.readFromNBT(comp);
    }
}
