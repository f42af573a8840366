/*
 * Server-side handler for PacketUpdateBowType that changes the ItemLegendBow in one of the
 * sender's hotbar slots. onMessage hands the work to the server thread, and execute runs there. A
 * normal-arrow request removes the bow's current enchantment. Any other request is resolved by
 * findEnchantment and is applied only if the player has the field_75098_d capability or
 * LegendUtils.getLegendArrowWE finds a matching arrow for that enchantment.
 */
package code.aterstones.legend.packet;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.item.ItemLegendBow;
import code.aterstones.legend.util.LegendUtils;

import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class LegendPacketHandler implements IMessageHandler<PacketUpdateBowType, IMessage> {

	@Override
	public IMessage onMessage(PacketUpdateBowType message, MessageContext ctx) {
		// The stack is changed on the server's thread, not on the network thread
		ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> execute(message, ctx));
		return null;
	}

	private IMessage execute(PacketUpdateBowType message, MessageContext ctx) {
		// Only slot indices 0 to 8 are accepted, so -1, 9 or a larger value from the packet is
		// dropped without touching the inventory.
		if (message.getSlot() > -1 && message.getSlot() < 9) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			ItemStack stack = player.field_71071_by.func_70301_a(message.getSlot());
			if (stack != null && stack.func_77973_b() instanceof ItemLegendBow) {
				if (message.isNormalArrow()) {
					if (LegendBowEnchantments.hasEnchantment(stack))
						LegendBowEnchantments.unapplyEnchantment(stack);
				} else {
					Enchantment ench = findEnchantment(message.getEnchantment());
					// An unknown key makes findEnchantment return null, which turns the request
					// into a no-op instead of applying an unlisted enchantment.
					if (ench != null && (player.field_71075_bZ.field_75098_d || LegendUtils.getLegendArrowWE(player, ench) != null))
						LegendBowEnchantments.applyEnchantment(message.getEnchantment(), stack, true);
				}
			}
		}
		
		return null;
	}

	/**
	 * Matches the request against each listed Enchantment either as the object itself or as its
	 * key, so both forms resolve; the first match in list order wins and null input returns null.
	 */
	private static Enchantment findEnchantment(Object requested) {
		if (requested == null)
			return null;
		for (Enchantment ench : new LinkedList<Enchantment>(LegendBowEnchantments.getEnchantments())) {
			if (requested.equals(ench) || requested.equals(ench.getKey()))
				return ench;
		}
		return null;
	}

}
