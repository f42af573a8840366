// Stand-in for Minecraft 1.12.2 (not the game's code): a status effect, kept by id; its harmful flag is its only boolean field.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private static final Map<Integer, Potion> BY_ID = new HashMap<Integer, Potion>();
    private static final Map<Potion, Integer> IDS = new HashMap<Potion, Integer>();

    static {
        try {
            Class.forName("net.minecraft.init.MobEffects");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private final boolean field_76418_K;
    private String field_76416_I = "";
    private int field_76417_J = -1;

    /**
     * Ignores the color; the game keeps it as the effect's liquid color.
     */
    protected Potion(boolean isBadEffect, int liquidColor) {
        this.field_76418_K = isBadEffect;
    }

    public static Potion vanilla(int id, String name, boolean isBadEffect, String unlocalizedName) {
        Potion potion = new Potion(isBadEffect, 0).func_76390_b(unlocalizedName);
        BY_ID.put(id, potion);
        IDS.put(potion, id);
        ForgeRegistries.POTIONS.register(potion.setRegistryName(new ResourceLocation(name)));
        return potion;
    }

    @Nullable
    public static Potion func_188412_a(int id) {
        return BY_ID.get(id);
    }

    public Potion func_76390_b(String name) {
        this.field_76416_I = name;
        return this;
    }

    public String func_76393_a() {
        return field_76416_I;
    }

    protected Potion func_76399_b(int x, int y) {
        this.field_76417_J = x + y * 8;
        return this;
    }

    /**
     * Sets nothing; the game marks the effect beneficial here.
     */
    public Potion func_188413_j() {
        return this;
    }
}
