// Stand-in for Minecraft 1.12.2 (not the game's code): a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inv, World worldIn);

    ItemStack func_77572_b(InventoryCrafting inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    /**
     * The game returns container items, such as empty buckets; this stub gives none.
     */
    default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}
