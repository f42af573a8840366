// Stand-in for Minecraft 1.12.2 (not the game's code): only passed along to world generators.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
