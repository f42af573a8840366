// Stand-in for Minecraft 1.12.2 (not the game's code): a potion bottle whose name comes from its potion type.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.potion.PotionUtils;

public class ItemPotion extends Item {
    public ItemPotion() {
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78038_k);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return PotionUtils.func_185191_c(stack).func_185174_b("potion.effect.");
    }
}
