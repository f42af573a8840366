// Stand-in for Minecraft 1.12.2 (not the game's code): a potion stack's type under its tag "Potion".
package net.minecraft.potion;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        ResourceLocation name = type.getRegistryName();
        if (type == PotionTypes.field_185229_a) {
            // Leaves an emptied compound on the stack; the game drops the whole tag once it has no
            // entries.
            if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("Potion");
        } else {
            if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("Potion", String.valueOf(name));
        }
        return stack;
    }

    public static PotionType func_185191_c(ItemStack stack) {
        return func_185187_c(stack.func_77978_p());
    }

    public static PotionType func_185187_c(NBTTagCompound tag) {
        return tag == null ? PotionTypes.field_185229_a : PotionType.func_185168_a(tag.func_74779_i("Potion"));
    }
}
