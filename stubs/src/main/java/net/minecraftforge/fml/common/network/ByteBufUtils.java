// Stand-in for Forge 1.12.2 (not Forge's code): strings and tags written to and read from a buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // The length goes out as a 4-byte int here, where Forge writes a VarInt.
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        byte[] bytes = new byte[from.readInt()];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // A null tag is written as a single 0.
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        // Unlike Forge, a non-null tag also gets a leading marker byte here.
        to.writeBoolean(tag != null);
        if (tag != null) {
            try {
                CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        if (!from.readBoolean()) {
            return null;
        }
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
