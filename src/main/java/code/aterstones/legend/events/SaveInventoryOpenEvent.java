/*
 * A Forge event about opening a player's saved inventory, bundling the player, the titan
 * capability and a ContainerSaveInv.
 */
package code.aterstones.legend.events;

import code.aterstones.legend.capablitity.ITitanCapability;
import code.aterstones.legend.container.ContainerSaveInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class SaveInventoryOpenEvent extends Event {

    private final ITitanCapability titanCapability;
    private final EntityPlayer player;
    /**
     * Not final, unlike the other two fields: a listener can put in a different container through
     * setContainer, and getContainer then returns that replacement.
     */
    private ContainerSaveInv container;

    public SaveInventoryOpenEvent(ITitanCapability titanCapability, EntityPlayer player, ContainerSaveInv container) {
        this.titanCapability = titanCapability;
        this.player = player;

        this.container = container;
    }

    public ITitanCapability getTitanCapability() {
        return titanCapability;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public ContainerSaveInv getContainer() {
        return container;
    }

    public void setContainer(ContainerSaveInv container) {
        this.container = container;
    }
}
