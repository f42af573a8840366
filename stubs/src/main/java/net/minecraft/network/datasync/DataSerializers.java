// Stand-in for Minecraft 1.12.2 (not the game's code): the value kinds of entity data; values are kept as they are.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<String> field_187194_d = new Plain<String>();
    public static final DataSerializer<Boolean> field_187198_h = new Plain<Boolean>();

    private static class Plain<T> implements DataSerializer<T> {
        @Override
        public T func_192717_a(T value) {
            return value;
        }
    }
}
