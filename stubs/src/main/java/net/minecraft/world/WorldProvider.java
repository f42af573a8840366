// Stand-in for Minecraft 1.12.2 (not the game's code): only the dimension id of a world.
package net.minecraft.world;

public class WorldProvider {
    private int dimension;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

}
