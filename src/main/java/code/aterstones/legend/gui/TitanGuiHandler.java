/*
 * Maps GUI ids to a server-side container and a client-side screen for three interfaces: the held
 * backpack, the player's save inventory and the block-bound Orkus table, which uses the literal id
 * 2 rather than a named constant. Both sides build the backpack container from the stack chosen by
 * getHandItem, so both read the same held item. Unknown ids return null from both methods.
 */
package code.aterstones.legend.gui;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.capablitity.ITitanCapability;
import code.aterstones.legend.capablitity.TitanCapabilityHandler;
import code.aterstones.legend.container.ContainerBackpack;
import code.aterstones.legend.container.ContainerOrkusTable;
import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.events.SaveInventoryOpenEvent;
import code.aterstones.legend.inventory.InventoryBackpack;
import code.aterstones.legend.item.ItemBackpack;
import code.aterstones.legend.tileentities.TileEntityOrkusTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorldNameable;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class TitanGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == LegendMod.GUI_BACKPACK_INDEX) {
            return new ContainerBackpack(player, player.field_71071_by, new InventoryBackpack(getHandItem(player)));
        } else if (ID == LegendMod.GUI_SAVEINV_INDEX) {
            ITitanCapability capability = TitanCapabilityHandler.getCapablity(player);
            ContainerSaveInv container = capability.getSaveContainer();
            // The container returned is whatever the event holds after posting, not necessarily
            // the one the capability supplied.
            SaveInventoryOpenEvent event = new SaveInventoryOpenEvent(capability, player, container);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getContainer();
        } else if (ID == 2) {
            return new ContainerOrkusTable(player.field_71071_by, world, new BlockPos(x, y, z));
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {

        if (ID == LegendMod.GUI_BACKPACK_INDEX) return new GuiBackpack(new ContainerBackpack(player, player.field_71071_by, new InventoryBackpack(getHandItem(player))));
        if (ID == LegendMod.GUI_SAVEINV_INDEX) return new GuiSaveInv(player);
        if (ID == 2)
        {
            // The cast assumes a TileEntityOrkusTable sits at x,y,z. The anonymous wrapper below
            // captures this local and forwards only the three naming methods to it.
            final TileEntityOrkusTable tileEntity = (TileEntityOrkusTable) world.func_175625_s(new BlockPos(x,y,z));
            return new GuiOrkusTable(player.field_71071_by, world, new IWorldNameable() {
                @Override
                public boolean func_145818_k_() {
                    return tileEntity.func_145818_k_();
                }

                @Override
                public String func_70005_c_() {
                    return tileEntity.func_70005_c_();
                }

                @Override
                public ITextComponent func_145748_c_() {
                    return tileEntity.func_145748_c_();
                }
            });
        }
        return null;
    }

    /**
     * Prefers the off hand only when it holds a backpack; otherwise it returns the main-hand stack
     * unchecked. The InventoryBackpack constructor then rejects a non-backpack stack with an
     * IllegalArgumentException.
     */
    public ItemStack getHandItem(EntityPlayer player) {
        ItemStack is = player.func_184586_b(EnumHand.OFF_HAND);
        if (is == null || !(is.func_77973_b() instanceof ItemBackpack)) is = player.func_184586_b(EnumHand.MAIN_HAND);
        return is;
    }
}
