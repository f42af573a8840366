// Stand-in for Minecraft 1.12.2 (not the game's code): the client's world of one dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {

    public WorldClient(int dimension) {
        super(dimension, true);
    }
}
