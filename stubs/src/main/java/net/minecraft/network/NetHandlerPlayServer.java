// Stand-in for Minecraft 1.12.2 (not the game's code): a server player's connection; it only names its player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP playerIn) {
        this.field_147369_b = playerIn;
    }
}
