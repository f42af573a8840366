/*
 * Checks the mod's crafting recipes by running hand-built 3x3 grids against every recipe in the
 * Forge recipe registry after one server-side boot. grid places stacks in slot order, and craft
 * collects the result of each matching recipe without touching the grid. take plays a single
 * pickup instead: it consumes one item per slot and drops leftovers into the slots that empties.
 * sword and effect turn a sword with potions into the effect key of the one result, which the
 * sword tests compare, while the arrow test registers new recipes with LegendRecipeGenerator as it
 * runs, and those stay in the shared registry for the rest of the JVM.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendRecipeGenerator;
import code.aterstones.legend.recipes.LegendSwordRecipe;
import example.ExampleStart;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionType;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class RecipesTest {
    /**
     * The booted loader; its server's dimension 0 world is the world handed to recipes when they
     * are matched.
     */
    private static ExampleStart start;

    @BeforeClass
    public static void boot() {
        // ExampleStart.boot returns the already booted start when another test class booted the
        // server side first, so these classes share one registry; an earlier client-side boot
        // would make this throw IllegalStateException.
        start = ExampleStart.boot(Side.SERVER);
    }

    /**
     * Stack i goes to slot i, which in a 3-wide grid is row i / 3, column i % 3; five stacks, for
     * example, fill the top row and the first two slots of the middle row, and every slot past the
     * array stays empty.
     */
    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
        return inv;
    }

    // The result of every registered recipe that matches the grid.
    private static List<ItemStack> craft(InventoryCrafting inv) {
        // Every match is kept, so a grid that two recipes accept yields two results, which is what
        // the size check in effect catches.
        List<ItemStack> out = new ArrayList<ItemStack>();
        for (IRecipe r : ForgeRegistries.RECIPES.getValuesCollection())
            if (r.func_77569_a(inv, start.server.func_71218_a(0))) out.add(r.func_77572_b(inv));
        return out;
    }

    // Takes the first matching recipe's result as the game's crafting slot does: one item from each
    // slot, then what the recipe leaves behind goes into the slots left empty.
    private static ItemStack take(InventoryCrafting inv) {
        // Only the first matching recipe in the registry's iteration order is used.
        for (IRecipe r : ForgeRegistries.RECIPES.getValuesCollection()) {
            if (!r.func_77569_a(inv, start.server.func_71218_a(0))) continue;
            ItemStack out = r.func_77572_b(inv);
            // The leftovers are read before any slot is decreased, while the grid still holds
            // exactly what the recipe matched.
            NonNullList<ItemStack> rest = r.func_179532_b(inv);
            for (int i = 0; i < rest.size(); i++) {
                // Every slot loses one item, so a slot of five arrows keeps four; a leftover is
                // placed only where that removal emptied the slot and is dropped otherwise.
                inv.func_70298_a(i, 1);
                if (inv.func_70301_a(i).func_190926_b() && !rest.get(i).func_190926_b()) inv.func_70299_a(i, rest.get(i));
            }
            return out;
        }
        // With no match the grid is left unchanged and the empty stack is returned.
        return ItemStack.field_190927_a;
    }

    /**
     * Slot 0 holds the sword and slots 1 to potions each hold a stack from LegendMod.getPotion;
     * eight potions fill the grid, and more than eight would run past its nine slots. A null
     * effect leaves the sword unenchanted.
     */
    private static ItemStack[] sword(Item sword, String effect, PotionType type, int potions) {
        ItemStack[] stacks = new ItemStack[potions + 1];
        stacks[0] = new ItemStack(sword);
        if (effect != null) LegendSwordEnchantments.applyEnchantment(effect, stacks[0]);
        for (int i = 1; i <= potions; i++) stacks[i] = LegendMod.getPotion(type);
        return stacks;
    }

    /**
     * Gives null when no recipe matches; otherwise exactly one must match and its result must be
     * the same sword item, except that Items.field_151048_u comes out as LegendItems.diamondSword,
     * and the result's LegendSwordEnchantments key is returned.
     */
    private static String effect(Item sword, String effect, PotionType type, int potions) {
        List<ItemStack> out = craft(grid(sword(sword, effect, type, potions)));
        if (out.isEmpty()) return null;
        assertEquals(1, out.size());
        assertSame(sword == Items.field_151048_u ? LegendItems.diamondSword : sword, out.get(0).func_77973_b());
        return LegendSwordEnchantments.getEnchantmentKey(out.get(0));
    }

    @Test
    public void eightySwordRecipesGiveTheEffectAndConsumeTheGrid() {
        // Counts only registry entries that are LegendSwordRecipe instances, so recipes of other
        // classes do not change the expected 80.
        int n = 0;
        for (IRecipe r : ForgeRegistries.RECIPES.getValuesCollection()) if (r instanceof LegendSwordRecipe) n++;
        assertEquals(80, n);
        ItemStack[] stacks = sword(LegendItems.netherSword, null, PotionTypes.field_185254_z, 4);
        // Damage 7 on the input lets the check below prove that the result carries the input's
        // damage over.
        stacks[0].func_77964_b(7);
        InventoryCrafting inv = grid(stacks);
        ItemStack out = craft(inv).get(0);
        assertEquals("poison", LegendSwordEnchantments.getEnchantmentKey(out));
        assertEquals(7, out.func_77952_i());
        // craft left the grid as it was, so emptying it here can only come from getRemainingItems:
        // the sword recipe must clear the grid itself when asked for its leftovers. Matching here
        // gets a null world instead of the server's.
        for (IRecipe r : ForgeRegistries.RECIPES.getValuesCollection()) if (r.func_77569_a(inv, null)) r.func_179532_b(inv);
        assertTrue(inv.func_191420_l());
        // Each sword with four potions maps to one effect key, and eight potions on the citrin
        // great sword go straight to the level-two key "blindness2".
        assertEquals("weakness", effect(Items.field_151048_u, null, PotionTypes.field_185226_I, 4));
        assertEquals("fire", effect(LegendItems.titanGreatSword, null, PotionTypes.field_185241_m, 4));
        assertEquals("blindness2", effect(LegendItems.citrinGreatSword, null, PotionTypes.field_185234_f, 8));
        // an item beside the recipe's, a second sword too, stops the match instead of being cleared away
        for (ItemStack extra : new ItemStack[] {new ItemStack(LegendItems.crystal), new ItemStack(LegendItems.netherSword)}) {
            // Arrays.copyOf pads the five-stack grid to six, so the extra item lands in slot 5,
            // beside the sword and its four potions.
            ItemStack[] more = Arrays.copyOf(sword(LegendItems.netherSword, null, PotionTypes.field_185254_z, 4), 6);
            more[5] = extra;
            assertTrue(craft(grid(more)).isEmpty());
        }
    }

    @Test
    public void levelTwoUpgradeNeedsHalfThePotionsOfItsOwnEffect() {
        // A sword already holding "wither" plus four more potions of the same type gives
        // "wither2"; the lines below show that eight potions, another potion type, or a sword
        // already at "wither2" match nothing.
        assertEquals("wither2", effect(LegendItems.diamondSword, "wither", PotionTypes.field_185252_x, 4));
        assertNull(effect(LegendItems.diamondSword, "wither", PotionTypes.field_185252_x, 8));
        assertNull(effect(LegendItems.diamondSword, "wither", PotionTypes.field_185226_I, 4));
        assertNull(effect(LegendItems.diamondSword, "wither2", PotionTypes.field_185252_x, 4));
        // On the legend sword, three potions match nothing, and neither do four of this other
        // type.
        assertNull(effect(LegendItems.legendSword, null, PotionTypes.field_185252_x, 3));
        assertNull(effect(LegendItems.legendSword, null, PotionTypes.field_185233_e, 4));
    }

    @Test
    public void arrowRecipeTurnsArrowsAndItsAdditionIntoEnchantedArrows() {
        // The same arrow and shard objects fill several slots; craft never changes the grid, and
        // the take checks further down build a separate stack for each slot.
        ItemStack shard = new ItemStack(LegendItems.netherShard), arrow = new ItemStack(Items.field_151032_g);
        // Registers the recipe under legendmod:hiwither, as the next line checks; the grids below
        // show it taking eight arrows and one shard and giving eight arrows.
        LegendRecipeGenerator.generateArrowRecipe(shard, 8, 1, 8, "wither");
        assertNotNull(ForgeRegistries.RECIPES.getValue(new net.minecraft.util.ResourceLocation("legendmod:hiwither")));
        // The shard sits in slot 1 here and in slot 4 in the take check below, and both match.
        List<ItemStack> out = craft(grid(arrow, shard, arrow, arrow, arrow, arrow, arrow, arrow, arrow));
        assertEquals(1, out.size());
        assertSame(LegendItems.legendArrow, out.get(0).func_77973_b());
        assertEquals(8, out.get(0).func_190916_E());
        assertEquals("wither", LegendBowEnchantments.getEnchantmentKey(out.get(0)));
        // Seven arrows, two shards, or a crystal in the shard's place each match nothing; the
        // crystal fails because its own arrow recipe is only generated further down in this test.
        for (InventoryCrafting inv : Arrays.asList(grid(shard, arrow, arrow, arrow, arrow, arrow, arrow, arrow), grid(shard, shard, arrow, arrow, arrow, arrow, arrow, arrow, arrow),
                grid(new ItemStack(LegendItems.crystal), arrow, arrow, arrow, arrow, arrow, arrow, arrow, arrow)))
            assertTrue(craft(inv).isEmpty());
        // taken from stacks, one item leaves each slot
        ItemStack[] fives = new ItemStack[9];
        // Slot 4 gets two shards and every other slot five arrows, so one take returns eight
        // enchanted arrows and leaves four arrows and one shard in their slots.
        for (int i = 0; i < 9; i++) fives[i] = i == 4 ? new ItemStack(LegendItems.netherShard, 2) : new ItemStack(Items.field_151032_g, 5);
        InventoryCrafting stacks = grid(fives);
        assertEquals(8, take(stacks).func_190916_E());
        assertEquals(4, stacks.func_70301_a(0).func_190916_E());
        assertEquals(1, stacks.func_70301_a(4).func_190916_E());
        // empty slots of a 3x3 grid are left out, and single items are used up
        LegendRecipeGenerator.generateArrowRecipe(new ItemStack(LegendItems.crystal), 3, 1, 3, "blindness");
        // Slots 0, 1 and 3 hold one arrow each, slot 2 is set empty, slot 4 holds the crystal and
        // slots 5 to 8 are never set; with one item per slot, take empties every slot and nothing
        // is put back, so the grid ends empty.
        InventoryCrafting sparse = grid(new ItemStack(Items.field_151032_g), new ItemStack(Items.field_151032_g), ItemStack.field_190927_a, new ItemStack(Items.field_151032_g), new ItemStack(LegendItems.crystal));
        ItemStack blindness = take(sparse);
        assertEquals(3, blindness.func_190916_E());
        assertEquals("blindness", LegendBowEnchantments.getEnchantmentKey(blindness));
        assertTrue(sparse.func_191420_l());
    }
}
