// Stand-in for Minecraft 1.12.2 (not the game's code): the shared entity attributes and modifier tags.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new RangedAttribute((IAttribute) null, "generic.maxHealth", 20.0D, 0.0D, 1024.0D);
    public static final IAttribute field_111264_e = new RangedAttribute((IAttribute) null, "generic.attackDamage", 2.0D, 0.0D, 2048.0D);
    public static final IAttribute field_188790_f = new RangedAttribute((IAttribute) null, "generic.attackSpeed", 4.0D, 0.0D, 1024.0D);
    public static final IAttribute field_188791_g = new RangedAttribute((IAttribute) null, "generic.armor", 0.0D, 0.0D, 30.0D);
    public static final IAttribute field_189429_h = new RangedAttribute((IAttribute) null, "generic.armorToughness", 0.0D, 0.0D, 20.0D);

    public static NBTTagCompound func_111262_a(AttributeModifier modifier) {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74778_a("Name", modifier.func_111166_b());
        compound.func_74780_a("Amount", modifier.func_111164_d());
        compound.func_74768_a("Operation", modifier.func_111169_c());
        compound.func_74772_a("UUIDMost", modifier.func_111167_a().getMostSignificantBits());
        compound.func_74772_a("UUIDLeast", modifier.func_111167_a().getLeastSignificantBits());
        return compound;
    }

    public static AttributeModifier func_111259_a(NBTTagCompound compound) {
        UUID uuid = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
        // Any name and operation pass here; in the game a modifier with an empty name or an
        // operation outside 0 to 2 fails, and this read returns null.
        return new AttributeModifier(uuid, compound.func_74779_i("Name"), compound.func_74769_h("Amount"), compound.func_74762_e("Operation"));
    }
}
