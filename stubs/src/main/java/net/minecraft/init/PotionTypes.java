// Stand-in for Minecraft 1.12.2 (not the game's code): the game's potion types the mod names, registered under minecraft:<name>.
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PotionTypes {
    public static final PotionType field_185229_a = register("empty", new PotionType());
    public static final PotionType field_185233_e = register("awkward", new PotionType("awkward"));
    public static final PotionType field_185234_f = register("night_vision", new PotionType(new PotionEffect(MobEffects.field_76439_r, 3600)));
    public static final PotionType field_185241_m = register("fire_resistance", new PotionType(new PotionEffect(MobEffects.field_76426_n, 3600)));
    public static final PotionType field_185252_x = register("harming", new PotionType(new PotionEffect(MobEffects.field_76433_i, 1)));
    public static final PotionType field_185254_z = register("poison", new PotionType(new PotionEffect(MobEffects.field_76436_u, 900)));
    public static final PotionType field_185226_I = register("weakness", new PotionType(new PotionEffect(MobEffects.field_76437_t, 1800)));

    /**
     * Effects and durations match the game's, which looks these fields up from the registry rather
     * than building them here.
     */
    private static PotionType register(String name, PotionType type) {
        ForgeRegistries.POTION_TYPES.register(type.setRegistryName("minecraft:" + name));
        return type;
    }
}
