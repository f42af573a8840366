/*
 * Grows red quartz formations in the Nether, dimension -1. generate makes 16 attempts per chunk.
 * Each attempt picks a column and asks calculateGenerationHeight for the lowest air block with
 * netherrack directly above it. With a 1 in 100 chance, it hangs a three-block column there and
 * sends several sinking arms of red quartz out from the column's base.
 */
package code.aterstones.legend.generator;

import code.aterstones.legend.block.LegendBlocks;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class RedQuartzGenerator implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        switch (world.field_73011_w.getDimension()) {

            case -1:
                // Sixteen attempts, each with its own 1 in 100 roll, give on average 0.16
                // formations per chunk.
                for (int i = 0; i < 16; i++) {
                    generateStructure(world, random, chunkX, chunkZ, 100, Blocks.field_150350_a);
                }
                break;
        }
    }

    private void generateStructure(World world, Random random, int chunkX, int chunkZ, int chance, Block topBlock) {
        // Offsets of 8 to 22 place the spot anywhere from the middle of this chunk into the next
        // one.
        int x = chunkX * 16 + random.nextInt(15) + 8;
        int z = chunkZ * 16 + random.nextInt(15) + 8;
        int y = calculateGenerationHeight(world, x, z, topBlock);

        // -1 means the scan found no air block under netherrack in this column.
        if (y == -1)
            return;

        BlockPos pos = new BlockPos(x, y, z);
        // The roll comes after the height search, so the scan runs on every attempt.
        if (random.nextInt(chance) == 0) {
            world.func_175656_a(pos, LegendBlocks.redQuartz.func_176223_P());
            world.func_175656_a(pos.func_177982_a(0, -1, 0), LegendBlocks.redQuartz.func_176223_P());
            // The column hangs from the found spot down two blocks, and every arm starts from its
            // bottom block.
            world.func_175656_a(pos.func_177982_a(0, -2, 0), LegendBlocks.redQuartz.func_176223_P());

            pos = pos.func_177982_a(0, -2, 0);
            int randomArms = MathHelper.func_76136_a(random, 2, 6);

            for (int i = 0; i < randomArms; i++) {
                int placed = 0;
                boolean canGoHigher = false;
                // Each arm places blocks two at a time until it reaches its target, so an odd
                // target overshoots by one: 15 gives 8 steps and 16 blocks.
                int maxPlaced = MathHelper.func_76136_a(random, 15, 90);

                while (placed < maxPlaced) {
                    // Four independent coin flips. Opposite moves cancel, so a step can end where
                    // it began, and a step with all four false places nothing and simply draws
                    // again.
                    boolean addX = random.nextBoolean();
                    boolean addZ = random.nextBoolean();
                    boolean subX = random.nextBoolean();
                    boolean subZ = random.nextBoolean();

                    if (addX) {
                        pos = pos.func_177982_a(1, 0, 0);
                        canGoHigher = true;
                    }
                    if (addZ) {
                        pos = pos.func_177982_a(0, 0, 1);
                        canGoHigher = true;
                    }
                    if (subX) {
                        pos = pos.func_177982_a(-1, 0, 0);
                        canGoHigher = true;
                    }
                    if (subZ) {
                        pos = pos.func_177982_a(0, 0, -1);
                        canGoHigher = true;
                    }


                    // Each step writes the current cell and the one below, then ends one block
                    // lower, so an arm sinks one block per step; bedrock is left in place.
                    if (canGoHigher) {
                        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h)
                            world.func_175656_a(pos, LegendBlocks.redQuartz.func_176223_P());
                        pos = pos.func_177982_a(0, -1, 0);

                        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h)
                            world.func_175656_a(pos, LegendBlocks.redQuartz.func_176223_P());

                        placed += 2;
                        canGoHigher = false;
                    }
                }
                // Every arm starts again from the column's bottom block, not from where the last
                // arm ended.
                pos = new BlockPos(x, y, z).func_177982_a(0, -2, 0);
            }
        }
    }

    /**
     * Scans y from 1 to 120 and returns the first y whose block is topBlock with netherrack
     * directly above it, or -1 if there is none. For example, with air at y 31 under a netherrack
     * ceiling at y 32, and no such pair lower down, the result is 31.
     */
    private static int calculateGenerationHeight(World world, int x, int z, Block topBlock) {
        int y = 0;

        ArrayList<BlockPos> below = new ArrayList<>();

        boolean foundGround = false;
        while (!foundGround && y++ < 120) {
            BlockPos belowPos = new BlockPos(x, y - 1, z);

            if (y - 1 <= 0) {
                below.add(belowPos);
            }

            if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() instanceof BlockNetherrack) {
                Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                foundGround = block == topBlock;

            }
        }
        if (y <= 0 || foundGround == false)
            return -1;

        return y;
    }
}
