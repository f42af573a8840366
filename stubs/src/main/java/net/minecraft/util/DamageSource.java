// Stand-in for Minecraft 1.12.2 (not the game's code): damage kinds and the flags the mod reads.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    /**
     * Fire sources here carry no fire flag, and the magic source no magic flag, unlike the game's,
     * which marks them.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean projectile;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76353_a(EntityArrow arrow, @Nullable Entity shooter) {
        return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
    }

    public DamageSource func_76348_h() {
        isUnblockable = true;
        return this;
    }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public boolean func_76363_c() {
        return isUnblockable;
    }

    @Nullable
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }
}
