/*
 * Message that carries one NBT compound, the save inventory written on the server, to the client.
 * The empty constructor lets the network code build the message before fromBytes fills it.
 */
package code.aterstones.legend.saveinv;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSendCustomSaveInv implements IMessage {

    private NBTTagCompound customSaveInv;

    public PacketSendCustomSaveInv() {}

    public PacketSendCustomSaveInv(NBTTagCompound customSaveInv) {
        this.customSaveInv = customSaveInv;
    }

    public NBTTagCompound getCustomSaveInv() {
        return customSaveInv;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the tag in the form writeTag wrote it, so toBytes and fromBytes must be kept
        // symmetric.
        this.customSaveInv = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, customSaveInv);
    }
}
