/*
 * Armor piece of the CITRIN material that uses the CitrinArmor texture base for every slot.
 */
package code.aterstones.legend.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemCitrinArmor extends ItemExtendedArmor{
	public ItemCitrinArmor(String unlocalizedName, EntityEquipmentSlot slot, boolean noDamage) {
		super(TitanArmorMaterials.CITRIN, unlocalizedName, slot, noDamage, "legendmod:textures/armor/CitrinArmor");
	}
}
