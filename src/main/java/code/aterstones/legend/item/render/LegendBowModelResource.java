/*
 * Chooses the inventory model for bow stacks. An enchanted bow shows that enchantment's model, an
 * unenchanted one shows the standard location given to the constructor, and other items show the
 * crystal model. Locations for enchanted models are built on first use and cached by model name.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.item.ItemLegendBow;

import java.util.HashMap;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LegendBowModelResource implements ItemMeshDefinition {
	
	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<>();
	
	private ModelResourceLocation standardModel;
	
	public LegendBowModelResource(ItemLegendBow item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		if(item instanceof ItemLegendBow) {
			Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
			if(ench != null) {
				String modelKey = ench.getModel();
				// A null from the cache means this model name has not been seen yet, so the new
				// location is stored and later stacks with the same enchantment reuse it.
				ModelResourceLocation resource = modelCache.get(modelKey);
				if(resource == null) {
					resource = new ModelResourceLocation(modelKey, "inventory");
					modelCache.put(modelKey, resource);
				}
				return resource;
			} else
				return standardModel;
		} else
			return new ModelResourceLocation("legendmod:crystal", "inventory");
	}

}
