/*
 * A plain item that only sets its given unlocalized name and joins the mod's creative tab.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.item.Item;

public class ItemRedQuartz extends Item {
	public ItemRedQuartz(String unlocalizedName) {
		func_77655_b(unlocalizedName);
		func_77637_a(LegendTabs.legendTab);
	}
}
