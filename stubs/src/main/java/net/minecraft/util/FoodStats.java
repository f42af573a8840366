// Stand-in for Minecraft 1.12.2 (not the game's code): a player's food level and saturation.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void func_75122_a(int food, float saturation) {
        foodLevel = Math.min(food + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturation * 2.0F, foodLevel);
    }

    public void func_151686_a(ItemFood food, ItemStack stack) {
        func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
    }
}
