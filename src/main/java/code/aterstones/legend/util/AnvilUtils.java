package code.aterstones.legend.util;

import code.aterstones.legend.item.ItemEnchantedScroll;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.AnvilUpdateEvent;

public class AnvilUtils
{
    
    /**
     * The result is a copy of the left stack with the scroll's enchantments added, each at the
     * scroll's level. The cost is 3 per level.
     */
    public static void enchantItem(AnvilUpdateEvent event, ItemEnchantedScroll scroll)
    {
        ItemStack output = event.getLeft().func_77946_l();
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(output);
        NBTTagList list = scroll.getEnchantments(event.getRight());
        int cost = 0;
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound ench = list.func_150305_b(i);
            enchantments.put(Enchantment.func_185262_c(ench.func_74765_d("id")), (int) ench.func_74765_d("lvl"));
            cost += 3 * ench.func_74765_d("lvl");
        }
        EnchantmentHelper.func_82782_a(enchantments, output);
        event.setOutput(output);
        event.setCost(cost);
    }
}
