/*
 * Legend armor piece that adds extra maximum health, but only while it is worn in its own slot.
 */
package code.aterstones.legend.item;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemLegendArmor extends ItemExtendedArmor {

	/**
	 * Extra health by slot index: feet 1, legs 3, chest 4, head 2.
	 */
	private static int[] healthBoost = new int[]{1, 3, 4, 2};
	public ItemLegendArmor(String unlocalizedName, EntityEquipmentSlot slot, boolean noDamage) {
		super(TitanArmorMaterials.LEGEND, unlocalizedName, slot, noDamage, "legendmod:textures/armor/LegendArmor");
	}
	
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// The UUID mixes a fixed value with the slot index, so each piece's bonus is a distinct
		// modifier and the bonuses add up.
		multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(new UUID(12341245L, equipmentSlot.func_188454_b()), "Armor modifier", healthBoost[equipmentSlot.func_188454_b()], 0));
        // In any other slot, hands included, the map is emptied, so both the bonus and the
        // material's armor apply only where the piece is worn.
        if(equipmentSlot != field_77881_a)multimap.clear();
		return multimap;
    }
}
