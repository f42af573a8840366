/*
 * Places the orkustable structure in the Nether. generate hands it to generateStructure with a 1
 * in 175 chance. That method finds a ground height through calculateGenerationHeight and loads the
 * structure's template by name from the legendmod namespace. It then checks the cells under the
 * template's footprint, and only after that rolls the chance and lets the WorldGenStructure build
 * at the spot.
 */
package code.aterstones.legend.generator;

import code.aterstones.legend.generator.generators.WorldGenStructure;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class StructureGenerator implements IWorldGenerator {

    public static final WorldGenStructure ORKUSTABLE = new WorldGenStructure("orkustable");

    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        switch (world.field_73011_w.getDimension()) {
            case -1:
                generateStructure(ORKUSTABLE, world, random, chunkX, chunkZ, 175, Blocks.field_150424_aL, 0);
                break;
            default:
                break;
        }

    }

    private void generateStructure(WorldGenerator generator, World world, Random random, int chunkX, int chunkZ, int chance, Block topBlock, int tryed) {
        int x = (chunkX * 16 + random.nextInt(15) + 8);
        int z = (chunkZ * 16 + random.nextInt(15) + 8);
        // The search returns the ground block's y, so adding 1 builds on top of it. A failed
        // search gives -1 + 1 = 0, which the check below catches.
        int y = calculateGenerationHeight(world, x, z, topBlock) + 1;
        if (y == -1 || y == 0)
            return;
        BlockPos pos = new BlockPos(x, y, z);

        MinecraftServer mcServer = world.func_73046_m();
        // The template is taken from dimension 0's template manager, even though the structure is
        // placed in the Nether.
        TemplateManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0).func_184163_y();
        // The cast requires a WorldGenStructure, since the template name comes from its
        // structureName.
        WorldGenStructure structure = (WorldGenStructure) generator;
        ResourceLocation location = new ResourceLocation("legendmod", structure.structureName);
        Template template = manager.func_186237_a(mcServer, location);

        // Walks the template's x-by-z footprint two blocks below pos. An air cell there aborts
        // only when tryed is at least 5, and generate passes 0.
        for (int x1 = 0; x1 < template.func_186259_a().func_177958_n(); x1++) {
            for (int z1 = 0; z1 < template.func_186259_a().func_177952_p(); z1++) {
                BlockPos newOne = pos.func_177982_a(x1, -2, z1);
                if (world.func_180495_p(newOne).func_177230_c() == Blocks.field_150350_a && tryed >= 5)
                    return;
            }
        }
        if (random.nextInt(chance) == 0)
            generator.func_180709_b(world, random, pos);
    }

    /**
     * Scans down from the world's height value for topBlock. A match counts only when the eight
     * cells above it are air and more than nine positions have been scanned. For example, ground
     * at y 60 with air from 61 to 68 returns 60; with a block at 65, the scan keeps going down.
     */
    private static int calculateGenerationHeight(World world, int x, int z, Block topBlock) {
        int y = world.func_72800_K();
        ArrayList<BlockPos> above = new ArrayList<>();
        boolean foundGround = false;


        while (!foundGround && y-- >= 0) {
            BlockPos abovePos = new BlockPos(x, y + 1, z);
            if (y + 1 <= world.func_72800_K())
                above.add(abovePos);
            Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            foundGround = block == topBlock;
            if (foundGround) {
                // above holds each scanned y + 1 in descending order, so its last eight entries
                // are the cells y + 1 through y + 8.
                for (int i = 0; i < 8; i++) {
                    if (above.size() > 9) {
                        BlockPos blockPos = above.get(above.size() - (i + 1));
                        if (!(world.func_180495_p(blockPos).func_177230_c() instanceof BlockAir))
                            foundGround = false;
                    } else
                        foundGround = false;
                }
            }

        }
        // A search that ends without ground leaves y below zero, and ground found at y 0 is
        // refused as well.
        if (y <= 0)
            return -1;

        return y;
    }
}
