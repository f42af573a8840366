// Stand-in for Minecraft 1.12.2 (not the game's code): block sound groups, kept only as values.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185850_c = new SoundType();
    public static final SoundType field_185851_d = new SoundType();
}
