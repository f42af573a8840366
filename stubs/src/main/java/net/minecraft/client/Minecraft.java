// Stand-in for Minecraft 1.12.2 (not the game's code): the client instance with its player, world, settings, screen, resources and renderers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleResourceManager;
import net.minecraft.client.settings.GameSettings;

/**
 * Keeps the last-built client as the shared instance and holds its screen, resources and
 * renderers.
 */
public class Minecraft {

    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();

    // The only List field: resource packs asked before the classpath.
    private final List<IResourcePack> field_110449_ao = new ArrayList<IResourcePack>();
    private final IResourceManager resourceManager = new SimpleResourceManager(field_110449_ao);
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager);

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // Fixed 427x240 size here, while the game uses the scaled window size and posts
            // Forge's GuiOpenEvent, which can cancel or swap the screen.
            screen.func_146280_a(this, 427, 240);
        }
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }
}
