/*
 * Holds custom smelting recipes in one static list and answers furnace lookups against it. Calls
 * to addRecipe fill the list. getSmeltingResult and getSmeltingExperience search the list first,
 * then fall back to vanilla FurnaceRecipes. Results come back as FOutput, which pairs the output
 * and burn time with a flag for whether a custom recipe matched.
 */
package code.aterstones.legend.recipes;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Class used to store the different smelting recipes of the furnace
 */
public class IronFurnaceRecipes {
    /**
     * The list is shared by every caller and keeps insertion order, and duplicate inputs are
     * allowed. getRecipes hands out this same list.
     */
    private static List<Recipe> recipes = new LinkedList<Recipe>();

    public static FOutput getSmeltingResult(ItemStack input) {
        FOutput ret = null;
        // The loop never breaks, so when several inputs match through func_77969_a, the last one
        // added wins.
        for (Recipe rec : recipes) {
            if (rec.getInput().func_77969_a(input)) {
                ret = new FOutput(rec.getOutput(), rec.getBurnTime(), true);
            }
        }

        // The vanilla fallback always uses a burn time of 200 and iron false. The method returns
        // null when neither source has a result.
        if (ret == null) {
            ItemStack stack = FurnaceRecipes.func_77602_a().func_151395_a(input);
            if (!stack.func_190926_b()) {
                ret = new FOutput(stack, 200, false);
            }
        }
        return ret;
    }

    public static float getSmeltingExperience(ItemStack input) {
        // -1 means no custom match. A custom recipe stored with negative experience also falls
        // through to vanilla.
        float ret = -1;
        for (Recipe rec : recipes) {
            if (rec.getInput().func_77969_a(input)) {
                ret = rec.getExperience();
            }
        }

        if (ret < 0) {
            ret = FurnaceRecipes.func_77602_a().func_151398_b(input);
        }

        // Negative values are clamped, so callers never get a value below zero.
        return ret < 0.0F ? 0.0F : ret;
    }

    public static void addRecipe(ItemStack input, ItemStack output, int burnTime, float exp) {
        Recipe rec = new Recipe(input, output, burnTime, exp);
        recipes.add(rec);
    }

    public static List<Recipe> getRecipes() {
        return recipes;
    }

    public static class Recipe {
        private ItemStack input;
        private ItemStack output;
        private int burnTime;
        private float experience;

        public Recipe(ItemStack input, ItemStack output, int burnTime, float exp) {
            this.input = input;
            this.output = output;
            this.burnTime = burnTime;
            this.experience = exp;
        }

        public int getBurnTime() {
            return burnTime;
        }

        public ItemStack getOutput() {
            return output;
        }

        public ItemStack getInput() {
            return input;
        }

        public float getExperience() {
            return experience;
        }
    }

    /**
     * iron is true only for results from the custom list.
     */
    public static class FOutput {
        private ItemStack output;
        private int burnTime;
        private boolean iron;

        public FOutput(ItemStack output, int burnTime, boolean iron) {
            this.output = output;
            this.burnTime = burnTime;
            this.iron = iron;
        }

        public ItemStack getOutput() {
            return output;
        }

        public int getBurnTime() {
            return burnTime;
        }

        public boolean isIron() {
            return iron;
        }
    }
}
