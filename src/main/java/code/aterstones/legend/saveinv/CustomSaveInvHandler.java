/*
 * Client-side receiver for the save inventory snapshot. It stores the packet's compound in
 * LegendMod, where the save inventory screen later reads it, and sends no reply.
 */
package code.aterstones.legend.saveinv;

import code.aterstones.legend.LegendMod;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CustomSaveInvHandler implements IMessageHandler<PacketSendCustomSaveInv, IMessage> {

    @Override
    public IMessage onMessage(PacketSendCustomSaveInv message, MessageContext ctx) {
        LegendMod.setCustomSaveInv(message.getCustomSaveInv());
        return null;
    }
}
