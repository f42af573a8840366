// Stand-in for Forge 1.12.2 (not Forge's code): the side and the server, as the loader set them.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side side;
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    // Set by the loader.
    public void setSide(Side side) {
        this.side = side;
    }

    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }
}
