/*
 * Builds recipes and registers them in Forge's recipe registry under the "legendmod" namespace. It
 * makes one LegendSwordRecipe per effect for a tool material, and one LegendArrowRecipe per arrow
 * call.
 */
package code.aterstones.legend.recipes;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.commons.lang3.Validate;

/**
 * Recipe generator for different recipes (effect swords, enchanted arrows)
 */
public class LegendRecipeGenerator {

    public static void generateSwordRecipes(Item.ToolMaterial material, Item outItem, String[] effects, PotionType[] potionTypes, Integer[] potionCounts) {
        // This overload uses the output item as the main sword input too.
        generateSwordRecipes(material, outItem, outItem, effects, potionTypes, potionCounts);
    }

    public static void generateSwordRecipes(Item.ToolMaterial material, Item inItem, Item outItem, String[] effects, PotionType[] potionTypes, Integer[] potionCounts) {
        // The three arrays are parallel: index i pairs an effect with a potion type and a count.
        // Different lengths make Validate.isTrue throw IllegalArgumentException before anything is
        // registered.
        Validate.isTrue(effects.length == potionTypes.length && potionTypes.length == potionCounts.length, String.format("The given arrays have to have the same size! Current: (%d, %d, %d)", effects.length, potionTypes.length, potionCounts.length));

        for (int i = 0; i < effects.length; i++) {
            // The name is the lowercased material name, the lowercased func_82833_r of the potion
            // stack and the index, joined by underscores. The index keeps names distinct when a
            // potion type repeats, and the stack from LegendMod.getPotion is the recipe's extra
            // input.
            registerCrafting(material.name().toLowerCase() + "_" + LegendMod.getPotion(potionTypes[i]).func_82833_r().toLowerCase() + "_" + i, new LegendSwordRecipe(LegendMod.getPotion(potionTypes[i]), inItem, material, new ItemStack(outItem), effects[i], potionCounts[i]));
        }
    }

    private static void registerCrafting(String name, IRecipe recipe) {
        // setRegistryName returns the recipe itself, so naming and registering happen in one
        // chain.
        ForgeRegistries.RECIPES.register(recipe.setRegistryName(new ResourceLocation("legendmod", name)));
    }

    public static void generateArrowRecipe(ItemStack addition, int arrowCount, int addcount, int outputAmount, String enchant) {
        // This stack holds outputAmount items and is enchanted here. LegendArrowRecipe's
        // constructor enchants the same object again with the extra true argument.
        ItemStack output = new ItemStack(LegendItems.legendArrow, outputAmount);

        LegendBowEnchantments.applyEnchantment(enchant, output);

        ItemStack arrow = new ItemStack(Items.field_151032_g);
        ItemStack[] recipe = new ItemStack[addcount + arrowCount];
        for (int i = 0; i < recipe.length; i++) {
            if (i < addcount)
                recipe[i] = addition;
            else
                recipe[i] = arrow;
        }

        LegendArrowRecipe arrowRecipe = new LegendArrowRecipe(addition, output, enchant, arrowCount);
        System.out.println(enchant);
        // The name depends only on the enchant string, so two calls with the same enchant produce
        // the same name.
        registerCrafting("hi" + enchant.toLowerCase(), arrowRecipe);
    }
}
