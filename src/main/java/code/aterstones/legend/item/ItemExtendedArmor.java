/*
 * Base for the mod's armor pieces: checks that the slot is an armor slot, sets name and creative
 * tab, and takes its material and texture base path from each subclass. Durability loss is either
 * turned off or limited per call, and the texture layer follows the slot.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.util.Validate;

import com.google.common.collect.Multimap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public abstract class ItemExtendedArmor extends ItemArmor{

	private boolean noDamage;
	private String texture;
	
	public ItemExtendedArmor(ArmorMaterial material, String unlocalizedName, EntityEquipmentSlot slot, boolean noDamage, String texture) {
		super(material, 0, slot);
		Validate.isTrue(slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR, "The slot has to be of the type ARMOR");
		this.noDamage = noDamage;
		this.texture = texture;
		func_77655_b(unlocalizedName);
		func_77637_a(LegendTabs.legendTab);
	}
	
	
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
		return super.func_111205_h(equipmentSlot);
    }

	@Override
	public void setDamage(ItemStack stack, int damage) {
		// Damage can rise by at most 3 per call: at damage 10, a request for 20 stores 13, while a
		// lower value such as a repair passes through. With noDamage set nothing is stored.
		if(!noDamage) super.setDamage(stack, Math.min(damage, stack.func_77952_i() + 3));
	}
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Slot index 1 (legs) gets the second layer and every other slot the first, e.g. base +
		// "_layer_1.png".
		return texture + ((slot.func_188454_b()!=1) ? "_layer_1.png" : "_layer_2.png");
	}

}
