package code.aterstones.legend.saveinv;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.capablitity.TitanCapabilityHandler;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class LegendSaveInvPacketHandler implements IMessageHandler<PacketOpenSaveInventory, IMessage> {

    @Override
    public IMessage onMessage(PacketOpenSaveInventory message, MessageContext ctx) {
        // The screen is opened on the server's thread, not on the network thread
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> execute(ctx));
        return null;
    }

    private void execute(MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

        // The client's screen is built from this copy, so it is sent before the GUI opens.
        NBTTagCompound comp = new NBTTagCompound();
        TitanCapabilityHandler.getCapablity(player).getSaveInventory().writeToNBT(comp);
        LegendMod.sendCustomSaveInv(player, comp);

        player.openGui("legendmod", LegendMod.getGuiSaveinvIndex(), player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
    }
}
