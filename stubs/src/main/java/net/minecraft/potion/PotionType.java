// Stand-in for Minecraft 1.12.2 (not the game's code): a named set of effects a potion bottle carries.
package net.minecraft.potion;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import net.minecraft.init.PotionTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A name that is not registered gives the empty type. Unlike the game's class, this stub has no
 * getter for the stored effects.
 */
public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    private final String field_185176_b;
    private final ImmutableList<PotionEffect> field_185177_c;

    public PotionType(PotionEffect... effects) {
        this((String) null, effects);
    }

    public PotionType(@Nullable String baseName, PotionEffect... effects) {
        this.field_185176_b = baseName;
        this.field_185177_c = ImmutableList.copyOf(effects);
    }

    public static PotionType func_185168_a(String name) {
        PotionType empty = PotionTypes.field_185229_a;
        PotionType type = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(name));
        return type == null ? empty : type;
    }

    public String func_185174_b(String prefix) {
        return prefix + (field_185176_b == null ? getRegistryName().func_110623_a() : field_185176_b);
    }
}
