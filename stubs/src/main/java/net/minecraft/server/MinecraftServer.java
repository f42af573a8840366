// Stand-in for Minecraft 1.12.2 (not the game's code): a server holding an overworld (0) and a nether (-1).
package net.minecraft.server;

import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MinecraftServer {
    private final TemplateManager templateManager = new TemplateManager();
    public WorldServer[] field_71305_c;

    public MinecraftServer() {
        field_71305_c = new WorldServer[] { new WorldServer(this, 0), new WorldServer(this, -1) };
    }

    public WorldServer func_71218_a(int dimension) {
        for (WorldServer world : field_71305_c)
            if (world.field_73011_w.getDimension() == dimension) return world;
        return field_71305_c[0];
    }

    // Stand-in: the structure manager the server's worlds share.
    public TemplateManager getTemplateManager() {
        return templateManager;
    }
}
