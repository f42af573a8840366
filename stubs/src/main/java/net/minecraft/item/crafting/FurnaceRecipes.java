// Stand-in for Minecraft 1.12.2 (not the game's code): the game's smelting list, with a few of its entries.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    private FurnaceRecipes() {
        // The game's constructor registers every vanilla smelting recipe; this stub registers only
        // these three.
        func_151394_a(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j), 0.7F);
        func_151394_a(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k), 1.0F);
        func_151394_a(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b), 0.1F);
    }

    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        smeltingList.put(input, stack);
        experienceList.put(stack, experience);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            if (compareItemStacks(stack, entry.getKey())) return entry.getValue();
        }
        return ItemStack.field_190927_a;
    }

    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2) {
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == 32767 || stack2.func_77960_j() == stack1.func_77960_j());
    }

    /**
     * Unlike Forge, the item's own smelting-experience value is not asked first.
     */
    public float func_151398_b(ItemStack stack) {
        for (Map.Entry<ItemStack, Float> entry : experienceList.entrySet()) {
            if (compareItemStacks(stack, entry.getKey())) return entry.getValue();
        }
        return 0.0F;
    }
}
