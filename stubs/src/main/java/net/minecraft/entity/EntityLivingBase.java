// Stand-in for Minecraft 1.12.2 (not the game's code): health, hurt time, potion effects, held and worn stacks and the item in use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> activePotionsMap = new HashMap<Potion, PotionEffect>();
    private final ItemStack[] handInventory = { ItemStack.field_190927_a, ItemStack.field_190927_a };
    private final ItemStack[] armorArray = { ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a };
    private float health = 20.0F;
    public float field_70761_aq;
    public float field_70760_ar;
    protected boolean field_70729_aU;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70613_aW() {
        return !field_70170_p.field_72995_K;
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (field_70172_ad > 0) field_70172_ad--;
        for (PotionEffect effect : new ArrayList<PotionEffect>(activePotionsMap.values()))
            if (!effect.func_76455_a(this)) activePotionsMap.remove(effect.func_188419_a());
        if (func_184587_cr() && --field_184628_bn <= 0) {
            ItemStack result = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
            field_184627_bm = ItemStack.field_190927_a;
            field_184628_bn = 0;
            func_184611_a(activeHand, result);
        }
    }

    // Health
    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        // Max health is fixed at 20 here; the game reads it from the max health attribute.
        return 20.0F;
    }

    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (field_70170_p.field_72995_K) return false;
        // Every hit is refused while field_70172_ad is above 10; in the game a stronger hit in
        // that window still deals the difference.
        if (health <= 0.0F || field_70172_ad > 10) return false;
        field_70172_ad = 20;
        func_70665_d(source, amount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return;
        // The amount lands with no armor, potion or absorption reduction, which the game applies
        // first.
        func_70606_j(health - event.getAmount());
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        // Only the flag is set here; the game also drops the entity's loot.
        field_70729_aU = true;
    }

    // Moves there when the block there is free
    public boolean func_184595_k(double x, double y, double z) {
        // There is no search down for ground and no collision check here, unlike the game's
        // teleport.
        if (!field_70170_p.func_175623_d(new BlockPos(x, y, z))) return false;
        func_70634_a(x, y, z);
        return true;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        // Jump boost does not shorten the fall here as it does in the game.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    // Potion effects
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()))
            activePotionsMap.put(effect.func_188419_a(), effect);
    }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion);
    }

    public void func_184589_d(Potion potion) {
        activePotionsMap.remove(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    // Held and worn stacks
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory[slot.func_188454_b()] : armorArray[slot.func_188454_b()];
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory[slot.func_188454_b()] = stack;
        else armorArray[slot.func_188454_b()] = stack;
    }

    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> armor = new ArrayList<ItemStack>();
        for (EntityEquipmentSlot slot : Arrays.asList(EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD))
            armor.add(func_184582_a(slot));
        return armor;
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    // The item in use
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        // No item-use start event is posted here, so nothing can cancel the use or change its time
        // as Forge allows in the game.
        if (!stack.func_190926_b() && !func_184587_cr()) {
            field_184627_bm = stack;
            field_184628_bn = stack.func_77973_b().func_77626_a(stack);
            activeHand = hand;
        }
    }

    public ItemStack func_184607_cu() {
        return field_184627_bm;
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public EnumHand func_184600_cs() {
        return activeHand;
    }

    // Releases the item in use (the item's func_77615_a gets the ticks left), then clears it.
    public void func_184597_cx() {
        if (func_184587_cr()) {
            ItemStack stack = field_184627_bm;
            int left = field_184628_bn;
            field_184627_bm = ItemStack.field_190927_a;
            field_184628_bn = 0;
            stack.func_77973_b().func_77615_a(stack, field_70170_p, this, left);
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        health = compound.func_74764_b("Health") ? compound.func_74760_g("Health") : health;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", health);
    }
}
