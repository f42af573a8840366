// Stand-in for Forge 1.12.2 (not Forge's code): saved to and loaded from a tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
