// Stand-in for Minecraft 1.12.2 (not the game's code): something the world updates every tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
