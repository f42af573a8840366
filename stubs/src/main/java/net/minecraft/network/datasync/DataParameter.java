// Stand-in for Minecraft 1.12.2 (not the game's code): a key of entity data.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    public DataParameter(int idIn, DataSerializer<T> serializerIn) {
        this.id = idIn;
    }

    public int func_187155_a() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataParameter && id == ((DataParameter<?>) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
