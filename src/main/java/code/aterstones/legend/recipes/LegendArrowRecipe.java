/*
 * A shapeless recipe. It matches when the grid holds exactly arrowCount stacks of
 * Items.field_151032_g plus exactly one stack that func_77969_a matches against input. Crafting
 * returns a copy of the output stack, which LegendBowEnchantments enchanted once at construction.
 */
package code.aterstones.legend.recipes;

import code.aterstones.legend.enchantment.LegendBowEnchantments;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Recipe that crafts enchanted arrows from arrows and one extra item
 */
public class LegendArrowRecipe implements IRecipe
{
    private ItemStack input;
    private ItemStack output;
    private int arrowCount;

    private ResourceLocation registryName = null;

    /**
     * The output stack passed in is enchanted in place and kept as the template. The caller's
     * stack object is therefore changed too.
     */
    public LegendArrowRecipe(ItemStack input, ItemStack output, String ench, int arrowCount) {
        this.arrowCount = arrowCount;
        this.input = input;
        this.output = output;
        
        LegendBowEnchantments.applyEnchantment(ench, output, true);
    }

    @Override
    public boolean func_77569_a(InventoryCrafting craftingInv, World worldIn)
    {
        // Occupied slots are counted, not item counts, so a slot holding many arrows still adds
        // only one.
        int arrows = 0;
        boolean input = false;
        for (int i = 0; i < craftingInv.func_70302_i_(); i++) {
            ItemStack stack = craftingInv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == Items.field_151032_g) {
                    arrows++;
                } else {
                    // Any other item fails the match at once, and so does a second stack matching
                    // input.
                    if (!stack.func_77969_a(this.input)) {
                        return false;
                    }
                    if (input) {
                        return false;
                    }
                    input = true;
                }
            }
        }

        // With arrowCount 4, four arrow slots plus one input slot match. Five arrow slots, or a
        // grid with no input, do not.
        return arrows == arrowCount && input;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting craftingInv) {
        // A copy is returned so that changes to the crafted stack never reach the template.
        return  output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return false;
    }

    public int getRecipeSize() {
        return 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return output.func_77946_l();
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting craftingInv) {
        // The crafting slot takes one item from every occupied slot itself; nothing stays behind.
        return NonNullList.func_191197_a(craftingInv.func_70302_i_(), ItemStack.field_190927_a);
    }

    @Override
    public IRecipe setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    @Nullable
    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public Class<IRecipe> getRegistryType() {
        return null;
    }
}
