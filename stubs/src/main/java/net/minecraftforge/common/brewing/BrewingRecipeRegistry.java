// Stand-in for Forge 1.12.2 (not Forge's code): brewing recipes, matched by item, damage and potion type.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;

public class BrewingRecipeRegistry {
    private static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

    public static boolean addRecipe(ItemStack input, ItemStack ingredient, ItemStack output) {
        return recipes.add(new ItemStack[] {input, ingredient, output});
    }

    // A copy of the first matching recipe's output, or the empty stack.
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (ItemStack[] recipe : recipes) {
            if (matches(recipe[0], input) && matches(recipe[1], ingredient)) {
                return recipe[2].func_77946_l();
            }
        }
        return ItemStack.field_190927_a;
    }

    private static boolean matches(ItemStack wanted, ItemStack stack) {
        return wanted.func_77973_b() == stack.func_77973_b() && wanted.func_77952_i() == stack.func_77952_i()
                && PotionUtils.func_185191_c(wanted) == PotionUtils.func_185191_c(stack);
    }
}
