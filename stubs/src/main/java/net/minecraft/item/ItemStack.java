// Stand-in for Minecraft 1.12.2 (not the game's code): an item with count, damage and tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item field_151002_e;
    private int field_77994_a;
    int field_77991_e;
    private NBTTagCompound field_77990_d;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.field_151002_e = item;
        this.field_77994_a = amount;
        this.field_77991_e = Math.max(meta, 0);
    }

    public ItemStack(NBTTagCompound compound) {
        Item air = Items.field_190931_a;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
        this.field_151002_e = item == null ? air : item;
        this.field_77994_a = compound.func_74771_c("Count");
        this.field_77991_e = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) this.field_77990_d = compound.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() {
        return this == field_190927_a || field_151002_e == null || field_151002_e == Items.field_190931_a || field_77994_a <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : field_151002_e;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : field_77994_a;
    }

    public void func_190920_e(int size) {
        this.field_77994_a = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(field_77994_a + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, field_77994_a);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    public boolean func_77984_f() {
        return !func_190926_b() && field_151002_e.func_77645_m() && !(func_77942_o() && field_77990_d.func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return func_77984_f() && func_77973_b().isDamaged(this);
    }

    public int func_77952_i() {
        return func_77973_b().getDamage(this);
    }

    public int func_77960_j() {
        return func_77952_i();
    }

    public void func_77964_b(int meta) {
        func_77973_b().setDamage(this, meta);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        // Unlike the game, no Unbreaking roll can cancel damage points and a broken stack shows no
        // breaking effect; the full amount is always added.
        func_77964_b(func_77952_i() + amount);
        if (func_77952_i() > func_77958_k()) {
            func_190918_g(1);
            field_77991_e = 0;
        }
    }

    public boolean func_77942_o() {
        return !func_190926_b() && field_77990_d != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(@Nullable NBTTagCompound compound) {
        this.field_77990_d = compound;
    }

    public void func_77983_a(String key, net.minecraft.nbt.NBTBase value) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        field_77990_d.func_74782_a(key, value);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        ResourceLocation name = func_77973_b().getRegistryName();
        compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        compound.func_74774_a("Count", (byte) field_77994_a);
        compound.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) compound.func_74782_a("tag", field_77990_d.func_74737_b());
        return compound;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && func_77973_b() == other.func_77973_b() && func_77952_i() == other.func_77952_i();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public String func_82833_r() {
        NBTTagCompound display = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
        if (display != null && display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
        return func_77973_b().func_77653_i(this);
    }

    public boolean func_82837_s() {
        return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
    }

    public NBTTagList func_77986_q() {
        return field_77990_d == null ? new NBTTagList() : field_77990_d.func_150295_c("ench", 10);
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("ench", 9)) field_77990_d.func_74782_a("ench", new NBTTagList());
        NBTTagList list = field_77990_d.func_150295_c("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        // The game narrows the level to a byte before storing it as a short, so level 200 is saved
        // as -56 there but as 200 here.
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        field_77990_d.func_74782_a("ench", list);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
        if (func_77942_o() && field_77990_d.func_150297_b("AttributeModifiers", 9)) {
            Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();
            NBTTagList list = field_77990_d.func_150295_c("AttributeModifiers", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound entry = list.func_150305_b(i);
                if (!entry.func_150297_b("Slot", 8) || entry.func_74779_i("Slot").equals(slot.func_188450_d())) {
                    // The game skips entries whose modifier cannot be read or whose UUID has a
                    // half equal to zero; this stub adds every entry whose slot matches or is
                    // absent.
                    multimap.put(entry.func_74779_i("AttributeName"), SharedMonsterAttributes.func_111259_a(entry));
                }
            }
            return multimap;
        }
        return func_77973_b().getAttributeModifiers(slot, this);
    }

    public void func_185129_a(String attributeName, AttributeModifier modifier, @Nullable EntityEquipmentSlot slot) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("AttributeModifiers", 9)) field_77990_d.func_74782_a("AttributeModifiers", new NBTTagList());
        NBTTagList list = field_77990_d.func_150295_c("AttributeModifiers", 10);
        NBTTagCompound entry = SharedMonsterAttributes.func_111262_a(modifier);
        entry.func_74778_a("AttributeName", attributeName);
        if (slot != null) entry.func_74778_a("Slot", slot.func_188450_d());
        list.func_74742_a(entry);
        field_77990_d.func_74782_a("AttributeModifiers", list);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + func_77973_b().func_77658_a() + "@" + field_77991_e;
    }
}
