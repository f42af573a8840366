/*
 * Picks the inventory model for sword stacks by combining the sword enchantment on the stack with
 * the sword's own texture suffix. The constructor registers the item's variant models and the
 * standard model with the bakery, each with the inventory variant. Lookups then build and cache
 * one location per combined key.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.enchantment.LegendSwordEnchantments.Enchantment;
import code.aterstones.legend.item.ItemLegendSword;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LegendSwordModelResource implements ItemMeshDefinition {
	
	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<>();
	
	private ModelResourceLocation standardModel;
	
	public LegendSwordModelResource(ItemLegendSword item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
		LinkedList<String> list = new LinkedList<>();
		// Variant names come from the item itself, not from the enchantment list, so a key built
		// in the lookup only resolves to a loaded model if it appears here.
		list.addAll(item.getVariantModels());
		list.add(standardLocation);
		
		LinkedList<ResourceLocation> resLocs = new LinkedList<>();
		for(String s : list)
			resLocs.add(new ModelResourceLocation(s, "inventory"));
		
		ModelBakery.registerItemVariants(item, resLocs.toArray(new ResourceLocation[resLocs.size()]));
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		if(item instanceof ItemLegendSword) {
			ItemLegendSword swordItem = (ItemLegendSword) item;
			Enchantment ench = LegendSwordEnchantments.getEnchantment(stack);
			if(ench != null) {
				String modelKey = ench.getModel();
				// The key is the enchantment model plus the suffix, lowercased after joining. For
				// example, "A:B" with suffix "_C" becomes "a:b_c". Swords with the same
				// enchantment but different suffixes therefore get separate cache entries.
				modelKey += swordItem.getTextureSuffix();
				modelKey = modelKey.toLowerCase();
				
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
