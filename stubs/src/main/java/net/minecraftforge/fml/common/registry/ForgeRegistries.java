// Stand-in for Forge 1.12.2 (not Forge's code): the game's registries the mod fills.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * These registries start empty, unlike Forge's, which already hold the vanilla entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class);
    public static final IForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<PotionType>(PotionType.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>(Enchantment.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(EntityEntry.class);
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(IRecipe.class);
}
