// Stand-in for Minecraft 1.12.2 (not the game's code): an entity's id, position, motion, fire, tags, data and capabilities, saved to NBT.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static int nextEntityID;

    private int entityId;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70143_R;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public int field_70172_ad;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private int fire;
    private boolean sneaking;
    private final Set<String> tags = new HashSet<String>();
    private Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<ResourceLocation, ICapabilityProvider>();

    public Entity(World world) {
        this.entityId = nextEntityID++;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = new LinkedHashMap<ResourceLocation, ICapabilityProvider>(event.getCapabilities());
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() {
        return entityId;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    public String func_70005_c_() {
        // The name here is the class's simple name; the game gives a custom name or a translated
        // entity name.
        return getClass().getSimpleName();
    }

    public void func_70071_h_() {
        // Fire only counts down here and hurts nothing, whereas a burning entity in the game takes
        // fire damage.
        if (fire > 0) fire--;
    }

    // Position
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70080_a(x, y, z, yaw, pitch);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70047_e() {
        // Eye height is fixed here; the game takes 85 percent of the entity's height.
        return 0.85F;
    }

    // Fire
    public void func_70015_d(int seconds) {
        // No fire protection shortens the time here, unlike the game for living entities.
        if (fire < seconds * 20) fire = seconds * 20;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    // Damage and life
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70077_a(EntityLightningBolt lightning) {
        func_70097_a(DamageSource.field_180137_b, 5.0F);
        func_70015_d(8);
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    // Tags
    public Set<String> func_184216_O() {
        return tags;
    }

    public boolean func_184211_a(String tag) {
        // Here a duplicate tag gives false and there is no cap; the game refuses once 1024 tags
        // are held and otherwise returns true.
        return tags.add(tag);
    }

    /**
     * Plays nothing here; the game plays the sound unless the entity is silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    // Capabilities
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T value = provider.getCapability(capability, facing);
            if (value != null) return value;
        }
        return null;
    }

    // Saving
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Position, motion and angles go to separate keys here, while the game saves them as the
        // lists Pos, Motion and Rotation.
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74776_a("FallDistance", field_70143_R);
        compound.func_74768_a("Fire", fire);
        compound.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        compound.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        NBTTagList tagList = new NBTTagList();
        for (String tag : tags) tagList.func_74742_a(new NBTTagString(tag));
        compound.func_74782_a("Tags", tagList);
        NBTTagCompound caps = new NBTTagCompound();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet())
            if (entry.getValue() instanceof ICapabilitySerializable)
                caps.func_74782_a(entry.getKey().toString(), ((ICapabilitySerializable<?>) entry.getValue()).serializeNBT());
        compound.func_74782_a("ForgeCaps", caps);
        func_70014_b(compound);
        return compound;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_70020_e(NBTTagCompound compound) {
        func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        field_70159_w = compound.func_74769_h("MotionX");
        field_70181_x = compound.func_74769_h("MotionY");
        field_70179_y = compound.func_74769_h("MotionZ");
        field_70177_z = compound.func_74760_g("Yaw");
        field_70125_A = compound.func_74760_g("Pitch");
        field_70143_R = compound.func_74760_g("FallDistance");
        fire = compound.func_74762_e("Fire");
        if (compound.func_74764_b("UUIDMost"))
            field_96093_i = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
        tags.clear();
        NBTTagList tagList = compound.func_150295_c("Tags", 8);
        for (int i = 0; i < tagList.func_74745_c(); i++) tags.add(tagList.func_150307_f(i));
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet())
            if (entry.getValue() instanceof ICapabilitySerializable && caps.func_74764_b(entry.getKey().toString()))
                ((ICapabilitySerializable) entry.getValue()).deserializeNBT(caps.func_74781_a(entry.getKey().toString()));
        func_70037_a(compound);
    }
}
