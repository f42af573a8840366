// Stand-in for Minecraft 1.12.2 (not the game's code): reads and writes a stack's "ench" list.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            if (Enchantment.func_185262_c(entry.func_74765_d("id")) == enchantment) return entry.func_74765_d("lvl");
        }
        return 0;
    }

    /**
     * Only the "ench" list is read here; the game reads an enchanted book's stored list instead.
     */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
            if (enchantment != null) map.put(enchantment, Integer.valueOf(entry.func_74765_d("lvl")));
        }
        return map;
    }

    /**
     * Books get no special case here; the game writes their enchantments to the stored list, not
     * to "ench".
     */
    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        if (stack.func_190926_b()) return;
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> entry : enchMap.entrySet()) {
            if (entry.getKey() == null) continue;
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74777_a("id", (short) Enchantment.func_185258_b(entry.getKey()));
            compound.func_74777_a("lvl", (short) entry.getValue().intValue());
            list.func_74742_a(compound);
        }
        if (list.func_82582_d()) {
            if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("ench");
        } else {
            stack.func_77983_a("ench", list);
        }
    }

    public static int func_185284_a(Enchantment enchantment, EntityLivingBase entity) {
        int level = 0;
        for (ItemStack stack : enchantment.func_185260_a(entity).values()) {
            level = Math.max(level, func_77506_a(enchantment, stack));
        }
        return level;
    }
}
