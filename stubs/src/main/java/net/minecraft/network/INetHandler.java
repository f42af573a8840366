// Stand-in for Minecraft 1.12.2 (not the game's code): a connection's packet handler.
package net.minecraft.network;

public interface INetHandler {
}
