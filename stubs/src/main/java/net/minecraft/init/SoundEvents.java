// Stand-in for Minecraft 1.12.2 (not the game's code): the game's sounds the mod and the stand-in name.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187544_ad = register("entity.generic.explode");
    public static final SoundEvent field_187719_p = register("item.armor.equip_diamond");
    public static final SoundEvent field_187716_o = register("item.armor.equip_generic");
    public static final SoundEvent field_187725_r = register("item.armor.equip_iron");
    public static final SoundEvent field_187769_eM = register("item.shield.break");

    private static SoundEvent register(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
