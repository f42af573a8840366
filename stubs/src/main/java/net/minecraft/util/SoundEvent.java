// Stand-in for Minecraft 1.12.2 (not the game's code): a named sound; playing it is a no-op elsewhere.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {

    public SoundEvent(ResourceLocation soundName) {
    }
}
