// Stand-in for Minecraft 1.12.2 (not the game's code): a server holding an overworld (0) and a nether (-1), and the tasks handed to its thread.
package net.minecraft.server;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MinecraftServer {
    private final TemplateManager templateManager = new TemplateManager();
    public WorldServer[] field_71305_c;
    // The thread that made the server is its thread
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ArrayDeque<Runnable>();

    public MinecraftServer() {
        field_71305_c = new WorldServer[] { new WorldServer(this, 0), new WorldServer(this, -1) };
    }

    public WorldServer func_71218_a(int dimension) {
        for (WorldServer world : field_71305_c)
            if (world.field_73011_w.getDimension() == dimension) return world;
        return field_71305_c[0];
    }

    // On the server's thread the task runs at once; from another thread it waits for the next tick
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        if (Thread.currentThread() == thread) {
            future.run();
        } else {
            synchronized (tasks) {
                tasks.add(future);
            }
        }
        return future;
    }

    // Stand-in: one tick of the server runs the tasks handed in since the last one
    public void tick() {
        synchronized (tasks) {
            while (!tasks.isEmpty()) tasks.poll().run();
        }
    }

    // Stand-in: the structure manager the server's worlds share.
    public TemplateManager getTemplateManager() {
        return templateManager;
    }
}
