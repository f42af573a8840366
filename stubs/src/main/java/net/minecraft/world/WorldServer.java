// Stand-in for Minecraft 1.12.2 (not the game's code): a server world with its server and structure manager.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final TemplateManager templateManager;

    public WorldServer(MinecraftServer server, int dimension) {
        super(dimension, false);
        this.server = server;
        // The worlds of one server read the same structure files, so they share one manager.
        this.templateManager = server != null ? server.getTemplateManager() : new TemplateManager();
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    // Hands the task to the server's thread
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        return server.func_152344_a(task);
    }

    public TemplateManager func_184163_y() {
        return templateManager;
    }
}
