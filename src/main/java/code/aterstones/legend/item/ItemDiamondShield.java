/*
 * Shield with the game's shield behaviour, given its own name and placed in the mod's creative
 * tab.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.item.ItemShield;

public class ItemDiamondShield extends ItemShield {

	public ItemDiamondShield() {
		func_77655_b("ItemDiamondShield");
		func_77637_a(LegendTabs.legendTab);
	}
}
