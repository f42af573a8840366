package code.aterstones.legend.saveinv;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Sent by the client's save tab button. It carries nothing.
 */
public class PacketOpenSaveInventory implements IMessage {

    public PacketOpenSaveInventory() {}

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}
}
