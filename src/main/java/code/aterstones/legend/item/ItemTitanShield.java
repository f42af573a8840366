package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.item.ItemShield;

/**
 * Shield with the game's shield behaviour, given its own name and placed in the mod's creative
 * tab.
 */
public class ItemTitanShield extends ItemShield {

	public ItemTitanShield() {
		func_77655_b("ItemTitanShield");
		func_77637_a(LegendTabs.legendTab);
	}
}
