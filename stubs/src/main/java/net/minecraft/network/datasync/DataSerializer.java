// Stand-in for Minecraft 1.12.2 (not the game's code): the kind of value an entity data parameter holds.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    T func_192717_a(T value);
}
