// Stand-in for Minecraft 1.12.2 (not the game's code): holds the texture manager that entity renderers bind with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {

    public TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
    }
}
