/*
 * Carries an enchantment trigger from client to server: a level, the enchantment name, and the
 * target entity's id as a string, which EnchantmentPacketHandler parses back into a number.
 */
package code.aterstones.legend.enchantments.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketExecuteEnchantment implements IMessage {

    private int level;
    private String enchantment;
    private String attacked;

    /**
     * The no-argument constructor lets the network layer create an empty message before fromBytes
     * fills it in.
     */
    public PacketExecuteEnchantment(){}

    public PacketExecuteEnchantment(int level, String enchantment, String attacked){
        this.level = level;
        this.enchantment = enchantment;
        this.attacked = attacked;
    }

    public int getLevel(){
        return level;
    }

    public String getEnchantment(){
        return enchantment;
    }

    public String getAttacked(){
        return attacked;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields must be read in the same order that toBytes writes them: the int level first,
        // then the two UTF-8 strings.
        this.level = buf.readInt();
        this.enchantment = ByteBufUtils.readUTF8String(buf);
        this.attacked = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(level);
        ByteBufUtils.writeUTF8String(buf, enchantment);
        ByteBufUtils.writeUTF8String(buf, attacked);
    }
}
