/*
 * Maps arrow item stacks to the inventory model they should show, chosen by the bow enchantment
 * stored on the stack. The constructor registers every possible model with the bakery up front,
 * and the mesh lookup later returns a cached location for enchanted stacks or the standard model
 * otherwise.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.item.ItemLegendArrow;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LegendArrowModelResource implements ItemMeshDefinition {
	
	/**
	 * Keyed by the enchantment's arrow model name, so each enchantment builds its location once
	 * and later lookups reuse it.
	 */
	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<>();
	
	private ModelResourceLocation standardModel;
	
	public LegendArrowModelResource(ItemLegendArrow item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
		LinkedList<String> list = new LinkedList<>();
		list.add(standardLocation);
		// Registration lists the standard model and every enchantment's arrow model, because the
		// bakery only loads models registered as variants of this item.
		for(Enchantment ench : LegendBowEnchantments.getEnchantments())
			list.add(ench.getArrowIModel());
		
		LinkedList<ResourceLocation> resLocs = new LinkedList<>();
		for(String s : list)
			resLocs.add(new ResourceLocation(s));
		
		ModelBakery.registerItemVariants(item, resLocs.toArray(new ResourceLocation[resLocs.size()]));
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		// Stacks of any other item fall back to the crystal model, which is built new on each
		// call.
		if(item instanceof ItemLegendArrow) {
			Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
			if(ench != null) {
				String modelKey = ench.getArrowIModel();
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
