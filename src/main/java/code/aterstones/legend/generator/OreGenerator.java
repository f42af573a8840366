/*
 * Scatters ore veins of a single block in one dimension. The three per-dimension hooks inherited
 * from StandardGenerator call generate only when the dimension matches. generate then makes trys
 * vein attempts per call through the one WorldGenMinable built in the constructor.
 */
package code.aterstones.legend.generator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class OreGenerator extends StandardGenerator {


    /**
     * Number of vein attempts per call; zero places nothing.
     */
    int trys;

    int minHeight;
    int maxHeight;
    WorldGenMinable genMinable;
    Dimension dimension;

    public OreGenerator(Block generate, int clusterSize, int trys, int minHeight, int maxHeight) {

        // Short form: overworld only, with no matcher.
        this(generate, Dimension.OVERWORLD, clusterSize, trys, minHeight, maxHeight, null);
    }

    public OreGenerator(Block generate, Dimension dimension, int clusterSize, int trys, int minHeight, int maxHeight, BlockMatcher matcher) {
        // Without a matcher, the vein uses WorldGenMinable's own default target block.
        if (matcher != null) {
            genMinable = new WorldGenMinable(generate.func_176223_P(), clusterSize, matcher);
        } else {
            genMinable = new WorldGenMinable(generate.func_176223_P(), clusterSize);
        }
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.trys = trys;
        this.dimension = dimension;
    }

    @Override
    public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

        if (dimension == Dimension.OVERWORLD) {
            generate(world, random, chunkX, chunkZ);
        }
    }

    @Override
    public void generateNether(World world, Random random, int chunkX, int chunkZ) {

        if (dimension == Dimension.NETHER) {
            generate(world, random, chunkX, chunkZ);
        }
    }

    @Override
    public void generateEnd(World world, Random random, int chunkX, int chunkZ) {

        if (dimension == Dimension.END) {
            generate(world, random, chunkX, chunkZ);
        }
    }

    public void generate(World world, Random random, int chunkX, int chunkZ) {

        for (int h = 0; h < trys; h++) {
            // The offsets cover 16 positions from chunkX and chunkZ exactly as they are passed in,
            // with no multiplication by 16.
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            // Height is drawn between minHeight and maxHeight, both inclusive; for example, 10 and
            // 20 give 11 possible layers.
            int y = MathHelper.func_76136_a(random, minHeight, maxHeight);
            genMinable.func_180709_b(world, random, new BlockPos(x, y, z));
        }
    }

    public enum Dimension {
        NETHER, OVERWORLD, END
    }
}
