// Stand-in for Minecraft 1.12.2 (not the game's code): a loaded texture; its blur settings are no-ops.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {

    void func_174936_b(boolean blur, boolean mipmap);

    void func_174935_a();
}
