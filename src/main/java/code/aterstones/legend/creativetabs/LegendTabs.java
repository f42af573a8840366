/*
 * Defines one creative tab labelled "Legend". Its icon is a crystal item stack. When it fills its
 * item list, it puts the stacks registered through addItem ahead of the entries that the base tab
 * collects itself.
 */
package code.aterstones.legend.creativetabs;

import code.aterstones.legend.item.LegendItems;

import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LegendTabs {

	public static final LegendTab legendTab = new LegendTab("Legend");

	public static class LegendTab extends CreativeTabs {

		public LegendTab(String label) {
			super(label);
		}

		/**
		 * Holds stacks in the order they were added; duplicates are kept, and removeItem drops
		 * only the first equal match.
		 */
		ArrayList<ItemStack> customItems = new ArrayList<ItemStack>();

		public void addItem(ItemStack is) {
			customItems.add(is);
		}

		public void removeItem(ItemStack is) {
			customItems.remove(is);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(LegendItems.crystal);
		}

		@Override
		public void func_78018_a(NonNullList<ItemStack> items) {
			// The custom stacks go in first, so they show before anything the superclass appends.
			items.addAll(customItems);
			super.func_78018_a(items);
		}

	}

}
