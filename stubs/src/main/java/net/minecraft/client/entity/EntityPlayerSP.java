// Stand-in for Minecraft 1.12.2 (not the game's code): the client's own player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }
}
