package code.aterstones.legend.util;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LegendUtils
{
    
    /**
     * The first legend arrow stack in the player's inventory that carries the given enchantment,
     * or null.
     */
    public static ItemStack getLegendArrowWE(EntityPlayer player, LegendBowEnchantments.Enchantment ench)
    {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
        {
            ItemStack is = player.field_71071_by.func_70301_a(i);
            if (is.func_77973_b() == LegendItems.legendArrow && LegendBowEnchantments.getEnchantment(is) == ench)
                return is;
        }
        return null;
    }
    
    /**
     * Whether the item is held in the off hand (when offHand) or in the main hand (when mainHand).
     */
    public static boolean hasItemInHand(EntityPlayer player, Item item, boolean offHand, boolean mainHand)
    {
        return (offHand && player.func_184592_cb().func_77973_b() == item) || (mainHand && player.func_184614_ca().func_77973_b() == item);
    }
}
