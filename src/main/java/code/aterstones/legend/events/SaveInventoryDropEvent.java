/*
 * A Forge event about dropping one player's saved inventory. It carries the player, that player's
 * titan capability, and a drop flag that listeners can change.
 */
package code.aterstones.legend.events;

import code.aterstones.legend.capablitity.ITitanCapability;
import code.aterstones.legend.capablitity.TitanCapabilityHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class SaveInventoryDropEvent extends Event {

    private final ITitanCapability titanCapability;
    private final EntityPlayer player;
    /**
     * Starts true, so the drop goes ahead unless a listener sets it to false.
     */
    private boolean shouldDrop = true;

    public SaveInventoryDropEvent(EntityPlayer player) {
        this.player = player;
        // The capability is looked up once, when the event is built; for a player without it, this
        // holds null.
        titanCapability = player.getCapability(TitanCapabilityHandler.TITAN_CAPABILITY, null);
    }

    public ITitanCapability getTitanCapability() {
        return titanCapability;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public boolean isShouldDrop() {
        return shouldDrop;
    }

    public void setShouldDrop(boolean shouldDrop) {
        this.shouldDrop = shouldDrop;
    }
}
