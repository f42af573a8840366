// Stand-in for Forge 1.12.2 (not Forge's code): tile entity ids and world generators, which run for each new chunk.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Records tile entity keys and keeps world generators ordered by weight; generateWorld runs each
 * generator with the same per-chunk seed.
 */
public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<IWorldGenerator>();
    private static final List<Integer> weights = new ArrayList<Integer>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        TILE_ENTITIES.put(key, tileEntityClass);
        TileEntity.func_190560_a(key, tileEntityClass);
    }

    // Lighter generators run first.
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= modGenerationWeight) {
            i++;
        }
        weights.add(i, modGenerationWeight);
        WORLD_GENERATORS.add(i, generator);
    }

    // Each generator gets a Random seeded from the world seed and the chunk.
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long worldSeed = world.func_72905_C();
        Random seeds = new Random(worldSeed);
        // These chunk seeds differ from the ones Forge derives, so generated features will not
        // match a Forge world.
        long seed = (chunkX * (seeds.nextLong() | 1L) + chunkZ * (seeds.nextLong() | 1L)) ^ worldSeed;
        for (IWorldGenerator generator : WORLD_GENERATORS) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
