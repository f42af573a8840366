// Stand-in for Minecraft 1.12.2 (not the game's code): an arrow with shooter, damage, aim, hit and pickup; it does not fly by itself.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY;

        public static PickupStatus func_188795_a(int ordinal) {
            return ordinal < 0 || ordinal >= values().length ? DISALLOWED : values()[ordinal];
        }
    }

    public Entity field_70250_c;
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    protected boolean field_70254_i;
    private double damage = 2.0D;

    public EntityArrow(World world) {
        super(world);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) this.field_70251_a = PickupStatus.ALLOWED;
    }

    @Override
    protected void func_70088_a() {
    }

    protected abstract ItemStack func_184550_j();

    // Aims along the shooter's look (pitch and yaw in degrees), then adds the shooter's motion
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180.0D;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + pitchOffset) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        func_70186_c(x, y, z, velocity, inaccuracy);
        field_70159_w += shooter.field_70159_w;
        field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
        field_70125_A = (float) (Math.atan2(field_70181_x, Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180.0D / Math.PI);
    }

    // What happens when the arrow meets an entity or a block
    public void func_184549_a(RayTraceResult result) {
        // Unlike the game, no critical bonus, knockback or sound applies, a refused hit leaves the
        // arrow as it was instead of bouncing it back, and a block hit only sets field_70254_i.
        Entity target = result.field_72308_g;
        if (target == null) {
            field_70254_i = true;
            return;
        }
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int amount = (int) Math.ceil(speed * damage);
        DamageSource source = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
        if (func_70027_ad()) target.func_70015_d(5);
        if (target.func_70097_a(source, amount)) {
            if (target instanceof EntityLivingBase) func_184548_a((EntityLivingBase) target);
            func_70106_y();
        }
    }

    protected void func_184548_a(EntityLivingBase living) {
    }

    public void func_70100_b_(EntityPlayer player) {
        // Pickup works here before the arrow lands; the game requires field_70254_i and a finished
        // shake, and also calls onItemPickup.
        if (field_70170_p.field_72995_K || field_70128_L) return;
        boolean pickedUp = field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j())
                || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
        if (pickedUp) func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // pickup is stored as an int here, where the game uses a byte, and block position, life,
        // shake and critical state are not saved.
        compound.func_74780_a("damage", damage);
        compound.func_74768_a("pickup", field_70251_a.ordinal());
        compound.func_74757_a("inGround", field_70254_i);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("damage")) damage = compound.func_74769_h("damage");
        field_70251_a = PickupStatus.func_188795_a(compound.func_74762_e("pickup"));
        field_70254_i = compound.func_74767_n("inGround");
    }
}
