// Stand-in for Minecraft 1.12.2 (not the game's code): a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(tagList.isEmpty() ? 0 : tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) tag.func_74734_a(output);
    }

    @Override
    void func_152446_a(DataInput input, int depth) throws IOException {
        // Unlike the game, no depth limit of 512 is checked when reading.
        tagType = input.readByte();
        int count = input.readInt();
        tagList = new ArrayList<NBTBase>();
        for (int i = 0; i < count; i++) {
            NBTBase tag = func_150284_a(tagType);
            tag.func_152446_a(input, depth + 1);
            tagList.add(tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tagList.add(tag);
    }

    @Override
    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index).func_74732_a() == 10) return (NBTTagCompound) tagList.get(index);
        return new NBTTagCompound();
    }

    public String func_150307_f(int index) {
        // For an element that is not a string the game returns its text form; this stub returns
        // the empty string.
        if (index >= 0 && index < tagList.size() && tagList.get(index).func_74732_a() == 8) return ((NBTTagString) tagList.get(index)).func_150285_a_();
        return "";
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
