/*
 * Tests the mod's blocks in a world taken once per class from a server-side ExampleStart.boot.
 * breakBlock places a block at the fixed POS and collects only the item entities that appear after
 * it breaks. The drops and exp helpers build on it: drops checks the item and count of what drops,
 * and exp samples the experience roll many times to find the range it covers. The furnace tests
 * make a fresh WorldServer each time and fill a furnace's slots with the furnace helper. They then
 * drive it with repeated func_72939_s calls and read back the block, the slots and the experience
 * orbs. All tests but the furnace ones share the static world and POS.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.item.LegendItems;
import example.ExampleStart;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class BlocksTest {
    /**
     * Every helper works at this one position, so each test reuses the spot the one before it
     * left.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static World world;

    @BeforeClass
    public static void boot() {
        // func_71218_a(0) on the booted server gives the shared world; the furnace tests build
        // their own instead.
        world = ExampleStart.boot(Side.SERVER).server.func_71218_a(0);
    }

    // Places the block and breaks it as the game does; answers the stacks dropped into the world.
    private static List<ItemStack> breakBlock(Block block) {
        world.func_175656_a(POS, block.func_176223_P());
        // Entities already in the list before the break are skipped by index, so items left over
        // from earlier breaks never count as this break's drops.
        int before = world.field_72996_f.size();
        // The break must report true; otherwise the test fails here instead of on an empty drop
        // list.
        assertTrue(world.func_175655_b(POS, true));
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (Entity e : world.field_72996_f.subList(before, world.field_72996_f.size()))
            if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d());
        return drops;
    }

    /**
     * Collects the distinct results of 500 getExpDrop calls, so a random range shows up as the set
     * of values it reached; the caller relies on 500 draws hitting every value.
     */
    private static Set<Integer> exp(Block block) {
        Set<Integer> seen = new HashSet<Integer>();
        for (int i = 0; i < 500; i++) seen.add(block.getExpDrop(block.func_176223_P(), world, POS, 0));
        return seen;
    }

    /**
     * Requires exactly one dropped stack holding one of item. Shrinking it by one leaves it empty,
     * so if a later break handed back the same stack object, its count would read 0 and fail the
     * count check.
     */
    private static void drops(Block block, Item item) {
        List<ItemStack> drops = breakBlock(block);
        assertEquals(1, drops.size());
        assertSame(item, drops.get(0).func_77973_b());
        assertEquals(1, drops.get(0).func_190916_E());
        drops.get(0).func_190918_g(1); // picked up
    }

    @Test
    public void oresAndLightsDropWhatTheyNameWithExperience() {
        drops(LegendBlocks.crystalOre, LegendItems.crystal);
        drops(LegendBlocks.netherOre, LegendItems.netherShard);
        // citrinOre drops its own block item, not a separate one.
        drops(LegendBlocks.citrinOre, Item.func_150898_a(LegendBlocks.citrinOre));
        // The light blocks drop the game's blocks Blocks.field_150346_d and field_150347_e rather
        // than themselves.
        drops(LegendBlocks.dirtLight, Item.func_150898_a(Blocks.field_150346_d));
        drops(LegendBlocks.stoneLight, Item.func_150898_a(Blocks.field_150347_e));
        // each break drops a stack of its own, whatever became of the one before
        drops(LegendBlocks.dirtLight, Item.func_150898_a(Blocks.field_150346_d));
        // Builds the set {0,…,6}. Set equality means crystal ore, nether ore and red quartz must
        // reach every value from 0 to 6 and nothing outside it, while citrinOre must only ever
        // give 0.
        Set<Integer> zeroToSix = new HashSet<Integer>();
        for (int i = 0; i <= 6; i++) zeroToSix.add(i);
        assertEquals(zeroToSix, exp(LegendBlocks.crystalOre));
        assertEquals(zeroToSix, exp(LegendBlocks.netherOre));
        assertEquals(zeroToSix, exp(LegendBlocks.redQuartz));
        assertEquals(new HashSet<Integer>(Arrays.asList(0)), exp(LegendBlocks.citrinOre));
    }

    @Test
    public void redQuartzDropsOneToThree() {
        Set<Integer> counts = new HashSet<Integer>();
        // Stops early once three distinct counts are seen, after at most 300 breaks; the result
        // must be exactly {1,2,3}, so a missing count or one outside that range fails.
        for (int i = 0; i < 300 && counts.size() < 3; i++) {
            List<ItemStack> drops = breakBlock(LegendBlocks.redQuartz);
            assertEquals(1, drops.size());
            assertSame(LegendItems.red_quartz, drops.get(0).func_77973_b());
            counts.add(drops.get(0).func_190916_E());
        }
        assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), counts);
    }

    /**
     * Places the furnace block at POS in w and puts input at index 0 and fuel at index 1 through
     * func_70299_a; the cast requires the block's tile entity to be a TileEntityFurnace.
     */
    private static TileEntityFurnace furnace(World w, Block block, ItemStack input, ItemStack fuel) {
        w.func_175656_a(POS, block.func_176223_P());
        TileEntityFurnace te = (TileEntityFurnace) w.func_175625_s(POS);
        te.func_70299_a(0, input);
        te.func_70299_a(1, fuel);
        return te;
    }

    /**
     * Sums field_70530_e over every EntityXPOrb in the whole world, not just those from the last
     * smelt, which is why each furnace pair gets a fresh world.
     */
    private static int orbs(World w) {
        int xp = 0;
        for (Entity e : w.field_72996_f) if (e instanceof EntityXPOrb) xp += ((EntityXPOrb) e).field_70530_e;
        return xp;
    }

    @Test
    public void furnacesSmeltCustomRecipesLit() {
        // Each unlit furnace is paired with its lit form, so both tiers must behave the same way.
        Block[][] furnaces = { { LegendBlocks.ironFurnace, LegendBlocks.lit_ironFurnace }, { LegendBlocks.diamondFurnace, LegendBlocks.lit_diamondFurnace } };
        for (Block[] f : furnaces) {
            World w = new WorldServer(null, 0);
            // Two legendPowder leave room to see exactly one used up: after one smelt, slot 0 must
            // still hold 1.
            TileEntityFurnace te = furnace(w, f[0], new ItemStack(LegendItems.legendPowder, 2), new ItemStack(Items.field_151044_h));
            // After 399 calls the block is already lit and the output is still empty; the 400th
            // call must produce the ingot, which pins completion to that exact call.
            for (int i = 0; i < 399; i++) w.func_72939_s();
            assertSame(f[1], w.func_180495_p(POS).func_177230_c());
            // Turning lit must keep the same tile entity at POS, so the furnace's contents survive
            // the block swap.
            assertSame(te, w.func_175625_s(POS));
            assertTrue(te.func_70301_a(2).func_190926_b());
            w.func_72939_s();
            assertSame(LegendItems.legendIngot, te.func_70301_a(2).func_77973_b());
            assertEquals(1, te.func_70301_a(0).func_190916_E());
            // One smelt must leave exactly one experience point in orbs.
            assertEquals(1, orbs(w));
        }
    }

    @Test
    public void furnaceFallsBackToGameRecipesNeedsFuelAndDropsUnlit() {
        World w = new WorldServer(null, 0);
        // Game-block input with the empty stack ItemStack.field_190927_a as fuel: after 300 calls
        // the furnace must stay unlit and produce nothing.
        TileEntityFurnace te = furnace(w, LegendBlocks.ironFurnace, new ItemStack(Blocks.field_150347_e), ItemStack.field_190927_a);
        for (int i = 0; i < 300; i++) w.func_72939_s();
        assertSame(LegendBlocks.ironFurnace, w.func_180495_p(POS).func_177230_c());
        assertTrue(te.func_70301_a(2).func_190926_b());
        // Fuel added later starts smelting. After 200 more calls the output is the game recipe's
        // Blocks.field_150348_b item, and game recipes give no orbs here.
        te.func_70299_a(1, new ItemStack(Items.field_151044_h));
        for (int i = 0; i < 200; i++) w.func_72939_s();
        assertSame(Item.func_150898_a(Blocks.field_150348_b), te.func_70301_a(2).func_77973_b());
        assertEquals(0, orbs(w));
        // A new furnace at the same POS with netherShard must turn lit after a single call; the
        // shard is still in it when the block breaks.
        te = furnace(w, LegendBlocks.ironFurnace, new ItemStack(LegendItems.netherShard), new ItemStack(Items.field_151044_h));
        w.func_72939_s();
        assertSame(LegendBlocks.lit_ironFurnace, w.func_180495_p(POS).func_177230_c());
        // New entities are found by index as in breakBlock; the cast requires every one of them to
        // be an EntityItem.
        int before = w.field_72996_f.size();
        w.func_175655_b(POS, true);
        Set<Item> dropped = new HashSet<Item>();
        for (Entity e : w.field_72996_f.subList(before, w.field_72996_f.size())) dropped.add(((EntityItem) e).func_92059_d().func_77973_b());
        assertTrue(dropped.contains(LegendItems.netherShard));
        // Breaking the lit form must drop its contents and the unlit furnace's item, never the lit
        // one's.
        assertTrue(dropped.contains(Item.func_150898_a(LegendBlocks.ironFurnace)));
        assertFalse(dropped.contains(Item.func_150898_a(LegendBlocks.lit_ironFurnace)));
    }

    @Test
    public void wupsifantIsRegisteredInTheLegendTab() {
        // The block must be registered under legendmod:wupsifant, and its item must appear
        // somewhere in the tab's listing.
        assertSame(LegendBlocks.wupsifant, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("legendmod:wupsifant")));
        NonNullList<ItemStack> listed = NonNullList.func_191196_a();
        LegendTabs.legendTab.func_78018_a(listed);
        boolean found = false;
        for (ItemStack s : listed) found |= s.func_77973_b() == Item.func_150898_a(LegendBlocks.wupsifant);
        assertTrue(found);
    }
}
