// Stand-in for Minecraft 1.12.2 (not the game's code): the game's status effects, registered under their vanilla ids and names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    /**
     * Ids and registry names match the game's, but its translation keys read like
     * effect.moveSpeed, not the potion. strings given last here, and it looks these fields up from
     * the registry.
     */
    public static final Potion field_76424_c = Potion.vanilla(1, "speed", false, "potion.speed");
    public static final Potion field_76421_d = Potion.vanilla(2, "slowness", true, "potion.slowness");
    public static final Potion field_76422_e = Potion.vanilla(3, "haste", false, "potion.haste");
    public static final Potion field_76419_f = Potion.vanilla(4, "mining_fatigue", true, "potion.miningFatigue");
    public static final Potion field_76420_g = Potion.vanilla(5, "strength", false, "potion.strength");
    public static final Potion field_76432_h = Potion.vanilla(6, "instant_health", false, "potion.instantHealth");
    public static final Potion field_76433_i = Potion.vanilla(7, "instant_damage", true, "potion.instantDamage");
    public static final Potion field_76430_j = Potion.vanilla(8, "jump_boost", false, "potion.jumpBoost");
    public static final Potion field_76431_k = Potion.vanilla(9, "nausea", true, "potion.nausea");
    public static final Potion field_76428_l = Potion.vanilla(10, "regeneration", false, "potion.regeneration");
    public static final Potion field_76429_m = Potion.vanilla(11, "resistance", false, "potion.resistance");
    public static final Potion field_76426_n = Potion.vanilla(12, "fire_resistance", false, "potion.fireResistance");
    public static final Potion field_76427_o = Potion.vanilla(13, "water_breathing", false, "potion.waterBreathing");
    public static final Potion field_76441_p = Potion.vanilla(14, "invisibility", false, "potion.invisibility");
    public static final Potion field_76440_q = Potion.vanilla(15, "blindness", true, "potion.blindness");
    public static final Potion field_76439_r = Potion.vanilla(16, "night_vision", false, "potion.nightVision");
    public static final Potion field_76438_s = Potion.vanilla(17, "hunger", true, "potion.hunger");
    public static final Potion field_76437_t = Potion.vanilla(18, "weakness", true, "potion.weakness");
    public static final Potion field_76436_u = Potion.vanilla(19, "poison", true, "potion.poison");
    public static final Potion field_82731_v = Potion.vanilla(20, "wither", true, "potion.wither");
    public static final Potion field_180152_w = Potion.vanilla(21, "health_boost", false, "potion.healthBoost");
    public static final Potion field_76444_x = Potion.vanilla(22, "absorption", false, "potion.absorption");
    public static final Potion field_76443_y = Potion.vanilla(23, "saturation", false, "potion.saturation");
    public static final Potion field_188423_x = Potion.vanilla(24, "glowing", true, "potion.glowing");
    public static final Potion field_188424_y = Potion.vanilla(25, "levitation", true, "potion.levitation");
    public static final Potion field_188425_z = Potion.vanilla(26, "luck", false, "potion.luck");
    public static final Potion field_189112_A = Potion.vanilla(27, "unluck", true, "potion.unluck");
}
