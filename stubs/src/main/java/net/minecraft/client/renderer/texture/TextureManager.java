// Stand-in for Minecraft 1.12.2 (not the game's code): records bound textures and hands out texture objects by location.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    // every texture bound, in order
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

    public void func_110577_a(ResourceLocation resource) {
        bound.add(resource);
    }

    public ITextureObject func_110581_b(ResourceLocation resource) {
        ITextureObject texture = textures.get(resource);
        if (texture == null) {
            texture = new ITextureObject() {
                @Override
                public void func_174936_b(boolean blur, boolean mipmap) {
                }

                @Override
                public void func_174935_a() {
                }
            };
            textures.put(resource, texture);
        }
        return texture;
    }
}
