package code.aterstones.legend.packet;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Sets the legend bow in a hotbar slot to plain arrows or to a bow enchantment, by key.
 */
public class PacketUpdateBowType implements IMessage {

	private int slot;
	private boolean normalArrow;
	private String enchantment;

	public PacketUpdateBowType() {}

	public PacketUpdateBowType(int slot, boolean normalArrow, String enchantment) {
		this.slot = slot;
		this.normalArrow = normalArrow;
		this.enchantment = enchantment;
	}

	public int getSlot() {
		return slot;
	}

	public boolean isNormalArrow() {
		return normalArrow;
	}

	public String getEnchantment() {
		return enchantment;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		slot = buf.readInt();
		normalArrow = buf.readBoolean();
		enchantment = buf.readBoolean() ? ByteBufUtils.readUTF8String(buf) : null;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(slot);
		buf.writeBoolean(normalArrow);
		// A flag says whether an enchantment key follows, so that null comes back as null
		buf.writeBoolean(enchantment != null);
		if (enchantment != null)
			ByteBufUtils.writeUTF8String(buf, enchantment);
	}
}
