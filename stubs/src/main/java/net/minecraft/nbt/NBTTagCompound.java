// Stand-in for Minecraft 1.12.2 (not the game's code): tags kept by key.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) {
            output.writeByte(entry.getValue().func_74732_a());
            output.writeUTF(entry.getKey());
            entry.getValue().func_74734_a(output);
        }
        output.writeByte(0);
    }

    @Override
    void func_152446_a(DataInput input, int depth) throws IOException {
        // The game throws once depth passes 512 and charges each tag to a size limit; this stub
        // checks neither, so deeply nested or huge input is read in full.
        tagMap.clear();
        byte id;
        while ((id = input.readByte()) != 0) {
            String key = input.readUTF();
            NBTBase tag = func_150284_a(id);
            tag.func_152446_a(input, depth + 1);
            tagMap.put(key, tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value) {
        tagMap.put(key, new NBTTagShort(value));
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, new NBTTagInt(value));
    }

    public void func_74772_a(String key, long value) {
        tagMap.put(key, new NBTTagLong(value));
    }

    public void func_74776_a(String key, float value) {
        tagMap.put(key, new NBTTagFloat(value));
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, new NBTTagDouble(value));
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public NBTBase func_74781_a(String key) {
        return tagMap.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTPrimitive number(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
    }

    public byte func_74771_c(String key) {
        return number(key) == null ? 0 : number(key).func_150290_f();
    }

    public short func_74765_d(String key) {
        return number(key) == null ? 0 : number(key).func_150289_e();
    }

    public int func_74762_e(String key) {
        return number(key) == null ? 0 : number(key).func_150287_d();
    }

    public long func_74763_f(String key) {
        return number(key) == null ? 0L : number(key).func_150291_c();
    }

    public float func_74760_g(String key) {
        return number(key) == null ? 0.0F : number(key).func_150288_h();
    }

    public double func_74769_h(String key) {
        return number(key) == null ? 0.0D : number(key).func_150286_g();
    }

    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    @Override
    public boolean func_82582_d() {
        return tagMap.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        // The game prints {key:value,...} with typed and quoted values; this stub gives the
        // HashMap form {key=value, ...}.
        return tagMap.toString();
    }
}
