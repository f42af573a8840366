/*
 * Checks that loading the mod on a client boot registers what it should: the network channel, the
 * GUI handler, recipes, tile entities, world generators, brewing, renderers, registry entries and
 * models. Most checks read Forge's static registries directly. Several tie registry ids to the
 * public field names of LegendItems, LegendBlocks and LegendEnchantments through reflection, so
 * renaming such a field changes the id the test expects. The model tests ask the mesh definitions
 * which ModelResourceLocation a stack maps to, based on the effect stored in its NBT.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.gui.TitanGuiHandler;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.potion.LegendPotions;
import code.aterstones.legend.recipes.IronFurnaceRecipes;
import code.aterstones.legend.recipes.LegendSwordRecipe;
import example.ExampleStart;
import java.lang.reflect.Field;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientLoadTest {
    private static ExampleStart start;

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.CLIENT);
    }

    @Test
    public void loadsOnTheClient() {
        // The legendmod channel must hold four messages with discriminators 0 to 3 in order; only
        // discriminator 2 has Side.CLIENT.
        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannels().get("legendmod");
        assertEquals(4, channel.getMessages().size());
        for (int i = 0; i < 4; i++) {
            assertEquals(i, channel.getMessages().get(i).discriminator);
            assertEquals(i == 2 ? Side.CLIENT : Side.SERVER, channel.getMessages().get(i).side);
        }
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(start.mod) instanceof TitanGuiHandler);
        assertEquals(LegendSwordRecipe.class, RecipeSorter.NAMES.get("legendmod:swordrecipe"));
        // Exact counts: 3 tile entities, 5 world generators and 80 recipes, so adding or removing
        // any one breaks these checks.
        assertEquals(3, GameRegistry.TILE_ENTITIES.size());
        assertEquals(5, GameRegistry.WORLD_GENERATORS.size());
        assertSame(LegendItems.legendIngot, IronFurnaceRecipes.getSmeltingResult(new ItemStack(LegendItems.legendPowder)).getOutput().func_77973_b());
        assertEquals(80, ForgeRegistries.RECIPES.getKeys().size());
        // A func_151068_bn potion of PotionTypes.field_185233_e brewed with field_151008_G must
        // give FALL_REDUCE.
        ItemStack brewed = BrewingRecipeRegistry.getOutput(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185233_e), new ItemStack(Items.field_151008_G));
        assertSame(LegendPotions.FALL_REDUCE, PotionUtils.func_185191_c(brewed));
        assertTrue(RenderingRegistry.ENTITY_RENDERERS.containsKey(EntityLegendArrow.class));
    }

    @Test
    public void everythingIsRegisteredUnderItsName() throws Exception {
        // Every public Item-typed field of LegendItems must be the registry entry legendmod:<field
        // name>; the field name serves as the failure message.
        for (Field f : LegendItems.class.getFields()) {
            if (Item.class.isAssignableFrom(f.getType()))
                assertSame(f.getName(), f.get(null), ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendmod", f.getName())));
        }
        // Every public field of LegendBlocks is treated as a block and cast without a type check,
        // and its item must carry the same registry name.
        for (Field f : LegendBlocks.class.getFields()) {
            ResourceLocation name = new ResourceLocation("legendmod", f.getName());
            assertSame(f.getName(), f.get(null), ForgeRegistries.BLOCKS.getValue(name));
            assertEquals(name, Item.func_150898_a((Block) f.get(null)).getRegistryName());
        }
        // ArrayList fields are skipped; every other public field must match legendmod:<field name>
        // in the enchantment registry.
        for (Field f : LegendEnchantments.class.getFields()) {
            if (f.getType() != java.util.ArrayList.class)
                assertSame(f.get(null), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("legendmod", f.getName())));
        }
        assertEquals(EntityLegendArrow.class, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("legendmod:EntityLegendArrow")).getEntityClass());
        assertSame(LegendPotions.fallReduce, ForgeRegistries.POTIONS.getValue(new ResourceLocation("legendmod:fall_reduce")));
        // The fall_reduce potion type must exist in its plain, _strong and _long forms.
        for (String type : new String[] {"", "_strong", "_long"})
            assertNotNull(ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation("legendmod:fall_reduce" + type)));
    }

    @Test
    public void modelsAndVariantsResolve() {
        // Only the first CUSTOM_MODELS entry per item is checked; dirtLight's item reuses the
        // game's dirt model.
        assertEquals(mrl("legendmod:crystal"), ModelLoader.CUSTOM_MODELS.get(LegendItems.crystal).get(0));
        assertEquals(mrl("minecraft:dirt"), ModelLoader.CUSTOM_MODELS.get(Item.func_150898_a(LegendBlocks.dirtLight)).get(0));
        assertEquals(mrl("legendmod:crystalOre"), ModelLoader.CUSTOM_MODELS.get(Item.func_150898_a(LegendBlocks.crystalOre)).get(0));
        ItemStack sword = new ItemStack(LegendItems.legendSword);
        LegendSwordEnchantments.applyEnchantment("poison", sword);
        // A poison legendSword maps to poisonswordlegend, which must also be listed in
        // ModelBakery.itemVariants; bows and arrows follow the <effect>Bow and <effect>Arrow
        // patterns.
        ModelResourceLocation variant = model(sword);
        assertEquals(mrl("legendmod:poisonswordlegend"), variant);
        assertTrue(ModelBakery.itemVariants.get(LegendItems.legendSword).contains(variant));
        ItemStack bow = new ItemStack(LegendItems.legendBow);
        LegendBowEnchantments.applyEnchantment("wither", bow);
        assertEquals(mrl("legendmod:witherBow"), model(bow));
        ItemStack arrow = new ItemStack(LegendItems.legendArrow);
        LegendBowEnchantments.applyEnchantment("poison", arrow);
        assertEquals(mrl("legendmod:poisonArrow"), model(arrow));
    }

    @Test
    public void plainOrUnknownEffectStacksGetTheStandardModel() {
        // Exactly ten items have mesh definitions. For each, a plain stack and a stack whose two
        // effect tags hold "none" both resolve to legendmod:<registry path>, and none of these
        // items may also have a CUSTOM_MODELS entry.
        assertEquals(10, ModelLoader.MESH_DEFINITIONS.size());
        for (Item item : ModelLoader.MESH_DEFINITIONS.keySet()) {
            ModelResourceLocation standard = mrl("legendmod:" + item.getRegistryName().func_110623_a());
            assertEquals(standard, model(new ItemStack(item)));
            ItemStack unknown = new ItemStack(item);
            unknown.func_77982_d(new NBTTagCompound());
            unknown.func_77978_p().func_74778_a("legend_enchantment", "none");
            unknown.func_77978_p().func_74778_a("legend_bow_enchantment", "none");
            assertEquals(standard, model(unknown));
            assertFalse(ModelLoader.CUSTOM_MODELS.containsKey(item));
        }
    }

    @Test
    public void legendTabListsAddedStacksFirstThenTheModsItems() {
        // The tab's icon stack is a crystal.
        assertSame(LegendItems.crystal, LegendTabs.legendTab.func_78016_d().func_77973_b());
        ItemStack added = new ItemStack(Items.field_151008_G);
        // An added stack must come first in the listing as the same instance, ahead of the mod's
        // own items, and removeItem must take it out again.
        LegendTabs.legendTab.addItem(added);
        NonNullList<ItemStack> listed = NonNullList.func_191196_a();
        LegendTabs.legendTab.func_78018_a(listed);
        assertSame(added, listed.get(0));
        boolean crystal = false;
        for (ItemStack stack : listed)
            crystal |= stack.func_77973_b() == LegendItems.crystal;
        assertTrue(crystal);
        LegendTabs.legendTab.removeItem(added);
        listed.clear();
        LegendTabs.legendTab.func_78018_a(listed);
        assertFalse(listed.contains(added));
    }

    /**
     * Looks up the mesh definition registered for the stack's item and asks it for that stack's
     * model.
     */
    private static ModelResourceLocation model(ItemStack stack) {
        return ModelLoader.MESH_DEFINITIONS.get(stack.func_77973_b()).func_178113_a(stack);
    }

    /**
     * Every expected model uses the inventory variant.
     */
    private static ModelResourceLocation mrl(String name) {
        return new ModelResourceLocation(name, "inventory");
    }
}
