/*
 * Defines an enchantable scroll item and fills its creative listing with a blank scroll plus one
 * enchanted scroll for each level of each mod enchantment.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantments.LegendEnchantments;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemScroll extends Item {

	public ItemScroll(String unlocalizedName) {
		func_77655_b(unlocalizedName);
		func_77637_a(LegendTabs.legendTab);
	}
	
	@Override
	public int func_77619_b() {
	    return 1;
	}
	
	public boolean isItemTool(ItemStack stack) {
	    // Counts as a tool only for a stack of exactly one, so stacked scrolls are excluded.
	    return stack.func_190916_E() == 1;
	}
	
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
	    return true;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
		// Entries are added only for the mod's own tab or the field_78027_g tab.
		if(tab instanceof LegendTabs.LegendTab || CreativeTabs.field_78027_g.equals(tab)){
			items.add(new ItemStack(this));
			for (Enchantment ench: LegendEnchantments.enchants) {
				// Levels run from 1 up to func_77325_b() inclusive, so a value of 3 adds three
				// scrolls.
				for (int i = 1; i < ench.func_77325_b()+1; i++) {
					EnchantmentData data = new EnchantmentData(ench,i);
					ItemStack it = new ItemStack(LegendItems.enchanted_scroll);
					LegendItems.enchanted_scroll.addEnchantment(it, data);
					items.add(it);
				}
			}
		}
	}
}
