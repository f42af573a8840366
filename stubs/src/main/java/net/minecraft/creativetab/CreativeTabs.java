// Stand-in for Minecraft 1.12.2 (not the game's code): a creative tab that lists every registered item's stacks for it.
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    public static final CreativeTabs field_78027_g = vanilla("search");
    public static final CreativeTabs field_78039_h = vanilla("food");
    public static final CreativeTabs field_78037_j = vanilla("combat");
    public static final CreativeTabs field_78038_k = vanilla("brewing");

    public CreativeTabs(String label) {
        int index = field_78032_a.length;
        CreativeTabs[] tabs = new CreativeTabs[index + 1];
        System.arraycopy(field_78032_a, 0, tabs, 0, index);
        tabs[index] = this;
        field_78032_a = tabs;
    }

    private static CreativeTabs vanilla(String label) {
        return new CreativeTabs(label) {
            @Override
            public ItemStack func_78016_d() {
                // Each tab made here shows the same item as its icon, whereas each of the game's
                // tabs has an icon of its own.
                return new ItemStack(Items.field_151032_g);
            }
        };
    }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            item.func_150895_a(this, items);
        }
    }
}
