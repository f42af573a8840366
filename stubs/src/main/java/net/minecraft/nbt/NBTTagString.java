// Stand-in for Minecraft 1.12.2 (not the game's code): a string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeUTF(data);
    }

    @Override
    void func_152446_a(DataInput input, int depth) throws IOException {
        data = input.readUTF();
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    public String func_150285_a_() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        // Quotes and backslashes inside the text are not escaped, unlike the game's tag.
        return "\"" + data + "\"";
    }
}
