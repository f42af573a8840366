// Stand-in for Minecraft 1.12.2 (not the game's code): a potion with duration, amplifier and flags.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82723_d;
    private boolean field_188421_h;

    public PotionEffect(Potion potion) {
        this(potion, 0, 0);
    }

    public PotionEffect(Potion potion, int duration) {
        this(potion, duration, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.field_188420_b = potion;
        this.field_76460_b = duration;
        this.field_76461_c = amplifier;
        this.field_82723_d = ambient;
        this.field_188421_h = showParticles;
    }

    public PotionEffect(PotionEffect other) {
        this(other.field_188420_b, other.field_76460_b, other.field_76461_c, other.field_82723_d, other.field_188421_h);
    }

    public Potion func_188419_a() {
        return field_188420_b;
    }

    public int func_76459_b() {
        return field_76460_b;
    }

    public int func_76458_c() {
        return field_76461_c;
    }

    public boolean func_82720_e() {
        return field_82723_d;
    }

    public boolean func_188418_e() {
        return field_188421_h;
    }

    public boolean func_76455_a(EntityLivingBase entityIn) {
        // Only counts down; the game also applies the effect to the entity when it is ready.
        if (field_76460_b > 0) field_76460_b--;
        return field_76460_b > 0;
    }

    public String func_76453_d() {
        return field_188420_b.func_76393_a();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) return false;
        PotionEffect other = (PotionEffect) o;
        return field_188420_b == other.field_188420_b && field_76460_b == other.field_76460_b && field_76461_c == other.field_76461_c && field_82723_d == other.field_82723_d;
    }

    @Override
    public int hashCode() {
        return ((field_188420_b == null ? 0 : field_188420_b.hashCode()) * 31 + field_76460_b) * 31 + field_76461_c;
    }

    @Override
    public int compareTo(PotionEffect other) {
        return Integer.compare(field_76460_b, other.field_76460_b);
    }

    @Override
    public String toString() {
        // Always adds the multiplier; the game omits it at amplifier 0 and also notes hidden
        // particles.
        return func_76453_d() + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b;
    }
}
