/*
 * Rewrites a stack's main-hand attribute modifiers so its attack-speed entries become a huge
 * additive amount. This runs when a player crafts an item and when a player attacks with the item
 * they hold. Both handlers go through testAndRemoveCooldown, which skips stacks whose tag already
 * has an AttributeModifiers entry, so each stack is rewritten once.
 */
package code.aterstones.legend.item;

import com.google.common.collect.Multimap;

import java.util.Map;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class CooldownRemover {
	@SubscribeEvent
	public void onItemCraft(PlayerEvent.ItemCraftedEvent event){
		testAndRemoveCooldown(event.crafting);
	}

	@SubscribeEvent
	public void onPlayerAttack(AttackEntityEvent event){
		testAndRemoveCooldown(event.getEntityPlayer().func_184614_ca());
	}
	
	public void testAndRemoveCooldown(ItemStack is){
		if(is != null) {
			// After the loop below has stored modifiers on the stack, this check returns early on
			// later crafts and attacks.
			if(is.func_77942_o() && is.func_77978_p().func_74764_b("AttributeModifiers")) return;
	        Multimap<String, AttributeModifier> attributes = is.func_111283_C(EntityEquipmentSlot.MAINHAND);
	        String attackSpeed = SharedMonsterAttributes.field_188790_f.func_111108_a();
	        if (attributes.containsKey(attackSpeed)) {
	            for (Map.Entry<String, AttributeModifier> entry : attributes.entries()) {
	                String key = entry.getKey();
	                AttributeModifier mod = entry.getValue();
	                // Entries other than attack speed are copied unchanged, so they stay on the
	                // stack once it has its own modifier list.
	                if(!key.equals(attackSpeed)){
	                	is.func_185129_a(key, mod, EntityEquipmentSlot.MAINHAND);
	                	continue;
	                }
                	// Operation 0 adds the amount, so 9999999.0 outweighs any negative
                	// attack-speed offset.
                	is.func_185129_a(key,new AttributeModifier(key, 9999999.0D, 0), EntityEquipmentSlot.MAINHAND);
	            }
	        }
		}
	}
}
