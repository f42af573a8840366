/*
 * Checks the mod's world generators by building small worlds by hand, running generators on chunk
 * 0,0 and reading the blocks back. The ore test runs every registered generator through
 * GameRegistry.generateWorld over a checkerboard fill, so an ore found on the wrong cell or
 * outside its height band fails at once. The red quartz and structure tests take one generator
 * from the registry by class and call it with seed after seed until its block appears. find
 * reports the first hit at one height as x * 40 + z. The structure test also registers the orkus
 * table template in the server's template manager partway through.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.generator.RedQuartzGenerator;
import code.aterstones.legend.generator.StructureGenerator;
import code.aterstones.legend.generator.generators.WorldGenStructure;
import example.ExampleStart;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class WorldGenTest {
    private static final Block STONE = Blocks.field_150348_b;
    private static ExampleStart start;

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.SERVER);
    }

    @Test
    public void oresGrowInTheirDimensionAndHeight() {
        // Stone on both parities fills y 0 to 60 of chunk 0,0, so any block other than stone
        // afterwards was placed by a generator.
        WorldServer overworld = new WorldServer(start.server, 0);
        fill(overworld, 0, 60, STONE, STONE);
        GameRegistry.generateWorld(0, 0, overworld, null, null);
        int crystal = 0, citrin = 0;
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y <= 60; y++) {
                    Block block = block(overworld, x, y, z);
                    // Crystal ore counts only at y 23 or below and citrin ore only from y 13 to
                    // 57; an ore outside its band falls through to the stone check and fails.
                    if (block == LegendBlocks.crystalOre && y <= 23) crystal++;
                    else if (block == LegendBlocks.citrinOre && y >= 13 && y <= 57) citrin++;
                    else assertSame(STONE, block);
                }
        assertTrue(crystal > 0 && citrin > 0);

        WorldServer nether = new WorldServer(start.server, -1);
        // Netherrack on even x + y + z and stone on odd, up to y 255; (1,0,0) is stone and (1,1,0)
        // netherrack, for example, so nether ore may only ever replace netherrack.
        fill(nether, 0, 255, Blocks.field_150424_aL, STONE);
        GameRegistry.generateWorld(0, 0, nether, null, null);
        int ore = 0;
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y <= 255; y++) {
                    Block block = block(nether, x, y, z);
                    if ((x + y + z) % 2 == 1) assertSame(STONE, block);
                    else if (block == LegendBlocks.netherOre) ore++;
                    else assertSame(Blocks.field_150424_aL, block);
                }
        assertTrue(ore > 0);
    }

    @Test
    public void redQuartzHangsFromNetherCeilingsAndSparesBedrock() {
        IWorldGenerator generator = registered(RedQuartzGenerator.class);
        WorldServer overworld = cave(0), nether = cave(-1);
        // Fifty seeds in the overworld cave must leave no red quartz at y 79, just under the
        // ceiling.
        for (int seed = 0; seed < 50; seed++)
            generator.generate(new Random(seed), 0, 0, overworld, null, null);
        assertEquals(-1, find(overworld, LegendBlocks.redQuartz, 79));
        // Up to 100 seeds, stopping as soon as red quartz shows up at y 79 in the nether cave.
        for (int seed = 0; seed < 100 && find(nether, LegendBlocks.redQuartz, 79) < 0; seed++)
            generator.generate(new Random(seed), 0, 0, nether, null, null);
        int stem = find(nether, LegendBlocks.redQuartz, 79);
        // find's code splits into x = stem / 40 and z = stem % 40; the block at y 77 in that
        // column, two below the hit, must be red quartz too.
        assertSame(LegendBlocks.redQuartz, block(nether, stem / 40, 77, stem % 40));
        // The bedrock layers at y 70 to 72 must survive every run unchanged.
        for (int x = 0; x < 31; x++)
            for (int z = 0; z < 31; z++)
                for (int y = 70; y <= 72; y++)
                    assertSame(Blocks.field_150357_h, block(nether, x, y, z));
    }

    @Test
    public void orkusTableStandsOnNetherrackOverBrickFilledAir() {
        IWorldGenerator generator = registered(StructureGenerator.class);
        WorldServer nether = new WorldServer(start.server, -1);
        // A netherrack floor at y 50 covers the whole 40 by 40 area, and at y 60 only even x get
        // netherrack, leaving odd columns open at that height.
        for (int x = 0; x < 40; x++)
            for (int z = 0; z < 40; z++) {
                nether.func_175656_a(new BlockPos(x, 50, z), Blocks.field_150424_aL.func_176223_P());
                if (x % 2 == 0) nether.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150424_aL.func_176223_P());
            }
        // Before the template is registered, 500 seeds must leave no nether brick at y 60.
        for (int seed = 0; seed < 500; seed++)
            generator.generate(new Random(seed), 0, 0, nether, null, null);
        assertEquals(-1, find(nether, Blocks.field_150385_bj, 60));

        // A two-block template: orkus tables at the origin and one step along x.
        Template template = new Template();
        template.put(BlockPos.field_177992_a, LegendBlocks.orkus_table.func_176223_P());
        template.put(new BlockPos(1, 0, 0), LegendBlocks.orkus_table.func_176223_P());
        start.server.getTemplateManager().put(new ResourceLocation("legendmod:orkustable"), template);
        // another structure generator keeps the orkus table's template its own
        new WorldGenStructure("another");
        // Up to 5000 seeds, until an orkus table appears at y 61.
        for (int seed = 0; seed < 5000 && find(nether, LegendBlocks.orkus_table, 61) < 0; seed++)
            generator.generate(new Random(seed), 0, 0, nether, null, null);
        // With the table found at (x, 61, z), the second template block sits at x + 1. The first
        // block must stand on netherrack at y 60, and the column under the second must be nether
        // brick from y 51 to 60. For example, x = 4 puts the second block over column 5, open at y
        // 60, which must be filled down to the floor at y 50.
        int at = find(nether, LegendBlocks.orkus_table, 61), x = at / 40, z = at % 40;
        assertSame(LegendBlocks.orkus_table, block(nether, x + 1, 61, z));
        assertSame(Blocks.field_150424_aL, block(nether, x, 60, z));
        for (int y = 51; y <= 60; y++)
            assertSame(Blocks.field_150385_bj, block(nether, x + 1, y, z));
    }

    // A netherrack ceiling at y 80 over air and bedrock
    private static WorldServer cave(int dimension) {
        WorldServer world = new WorldServer(start.server, dimension);
        for (int x = 0; x < 31; x++)
            for (int z = 0; z < 31; z++) {
                for (int y = 70; y <= 72; y++)
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150357_h.func_176223_P());
                world.func_175656_a(new BlockPos(x, 80, z), Blocks.field_150424_aL.func_176223_P());
            }
        return world;
    }

    /**
     * Scans x and z from 0 to 39, x outer, at one height and returns x * 40 + z for the first
     * match, or -1; a hit at x 3, z 7 gives 127. The cave only covers 0 to 30 of that area.
     */
    private static int find(World world, Block wanted, int y) {
        for (int x = 0; x < 40; x++)
            for (int z = 0; z < 40; z++)
                if (block(world, x, y, z) == wanted) return x * 40 + z;
        return -1;
    }

    /**
     * Checkerboard over one chunk: cells with even x + y + z get even, odd ones get odd, for y
     * from y0 to y1 inclusive.
     */
    private static void fill(World world, int y0, int y1, Block even, Block odd) {
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = y0; y <= y1; y++)
                    world.func_175656_a(new BlockPos(x, y, z), ((x + y + z) % 2 == 0 ? even : odd).func_176223_P());
    }

    private static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The first registered generator of the given class; with none, an AssertionError naming the
     * class.
     */
    private static IWorldGenerator registered(Class<?> type) {
        for (IWorldGenerator generator : GameRegistry.WORLD_GENERATORS)
            if (type.isInstance(generator)) return generator;
        throw new AssertionError(type);
    }
}
