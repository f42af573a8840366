/*
 * World generator base that routes each chunk to a per-dimension method chosen by the game's
 * dimension id: 0 for the overworld, -1 for the Nether and 1 for the End. Any other dimension gets
 * nothing. Subclasses supply the three methods.
 */
package code.aterstones.legend.generator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public abstract class StandardGenerator implements IWorldGenerator {

    /**
     * Calls the method of the world's dimension with the chunk's block coordinates.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        switch (world.field_73011_w.getDimension()) {
            case 0:
                // Multiplying by 16 turns a chunk index into the lowest block coordinate of that
                // chunk: chunk 3 gives 48 and chunk -2 gives -32. The abstract methods receive
                // block coordinates, although their parameters are named chunkX and chunkZ.
                generateSurface(world, random, chunkX * 16, chunkZ * 16);
                break;
            case -1:
                generateNether(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 1:
                generateEnd(world, random, chunkX * 16, chunkZ * 16);
                break;
        }
    }

    public abstract void generateSurface(World world, Random random, int chunkX, int chunkZ);

    public abstract void generateNether(World world, Random random, int chunkX, int chunkZ);

    public abstract void generateEnd(World world, Random random, int chunkX, int chunkZ);
}
