package code.aterstones.legend.capablitity;

import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.events.SaveInventoryDropEvent;
import code.aterstones.legend.events.SaveInventoryOpenEvent;

import java.util.concurrent.Callable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TitanCapabilityHandler {

    /**
     * Filled in by Forge once ITitanCapability is registered. It stays null before that.
     */
    @CapabilityInject(ITitanCapability.class) // this is to make sure we have instance of capability
    public static Capability<ITitanCapability> TITAN_CAPABILITY;

    public static final ResourceLocation CAPABILITY_NAME = new ResourceLocation("Titan_Custom_Capability");

    public TitanCapabilityHandler() {
        // The default factory returns null. Real instances only come from the
        // TitanCapabilityProvider attached to each player.
        CapabilityManager.INSTANCE.register(ITitanCapability.class, new TitanCapabilityStorage(), new Callable<ITitanCapability>() {
            @Override
            public ITitanCapability call() throws Exception {
                return null;
            }
        }); // registering custom capability
    }

    public static ITitanCapability getCapablity(EntityPlayer player) {
        return player.getCapability(TITAN_CAPABILITY, null);
    }

    // we must attach capability for player entities!
    @SubscribeEvent
    public void onCapabilityAttach(AttachCapabilitiesEvent<Entity> e) {
        // we check if it's not already attached
        if (!(e.getObject() instanceof EntityPlayer) || e.getObject().getCapability(TITAN_CAPABILITY, null) != null) return;

        e.addCapability(CAPABILITY_NAME, new TitanCapabilityProvider((EntityPlayer) e.getObject()));
    }

    // we clone capability between player instances after death, and on a return from the End
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone e) {

        // get old and new capabilities
        ITitanCapability oldCapablity = e.getOriginal().getCapability(TITAN_CAPABILITY, null);
        ITitanCapability newCapablity = e.getEntityPlayer().getCapability(TITAN_CAPABILITY, null);


        // we want to copy old saved inventory only if it wasn't dropped
        if (oldCapablity == null || newCapablity == null || oldCapablity.isDropped()) return;

        // The old container holds the old player object, so the new player's is built anew on first use.
        newCapablity.setSaveContainer(null);
        newCapablity.setSaveInventory(oldCapablity.getSaveInventory());
    }

    // we handle death of player and drop items if needed
    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent e) {

        // Deaths of non-players are ignored.
        if (!(e.getEntityLiving() instanceof EntityPlayer) || e.getEntity().field_70170_p.field_72995_K) return;

        EntityPlayer player = (EntityPlayer) e.getEntityLiving();

        SaveInventoryDropEvent dropEvent = new SaveInventoryDropEvent(player); // event for other mods to decide if we can drop
        MinecraftForge.EVENT_BUS.post(dropEvent);

        // A listener can veto the drop. Dropped then stays false, so onPlayerClone carries the
        // inventory over to the respawned player.
        if (!dropEvent.isShouldDrop()) return;

        // dropping was allowed so we can drop our inventory
        ITitanCapability capability = dropEvent.getTitanCapability();

        ContainerSaveInv container = capability.getSaveContainer();

        SaveInventoryOpenEvent openEvent = new SaveInventoryOpenEvent(capability, player, container);
        // The container is read back from the event after posting, so the drop uses whatever the
        // event holds at that point.
        MinecraftForge.EVENT_BUS.post(openEvent);

        openEvent.getContainer().getSaveInv().dropAllItems(player);

        // Set last, so onPlayerClone will not copy this inventory to the new player.
        capability.setDropped(true);
    }
}
