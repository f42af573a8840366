/*
 * Defines an armor piece made of the NETHER material and checks whether a player's whole armor set
 * shares that material, stopping at the first slot that breaks the rule.
 */
package code.aterstones.legend.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemNetherArmor extends ItemExtendedArmor {

	public ItemNetherArmor(String unlocalizedName, EntityEquipmentSlot slot, boolean noDamage) {
		super(TitanArmorMaterials.NETHER, unlocalizedName, slot, noDamage, "legendmod:textures/armor/NetherArmor");
	}

	public boolean isFullNether(EntityPlayer player) {
		// An empty list gives true because the loop never runs, while any null stack or non-armor
		// item gives false.
		for (ItemStack is: player.func_184193_aE()) {
			if (is != null) {
				Item item = is.func_77973_b();
				if (item != null && item instanceof ItemArmor) {
					ItemArmor armor = (ItemArmor) item;
					if (armor.func_82812_d() != TitanArmorMaterials.NETHER)
						return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

}
