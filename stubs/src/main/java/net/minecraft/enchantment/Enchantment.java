// Stand-in for Minecraft 1.12.2 (not the game's code): an enchantment; ids are given in the order enchantments are made.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.collect.Maps;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /**
     * Ids here follow the order of construction, registered or not; the game takes them from the
     * enchantment registry.
     */
    private static final List<Enchantment> BY_ID = new ArrayList<Enchantment>();

    private final EntityEquipmentSlot[] field_185263_a;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    /**
     * The rarity is dropped here, whereas the game keeps it for its rarity getter.
     */
    protected Enchantment(Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.field_77351_y = type;
        this.field_185263_a = slots;
        BY_ID.add(this);
    }

    public static Enchantment func_185262_c(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
    }

    public static int func_185258_b(Enchantment enchantment) {
        return BY_ID.indexOf(enchantment);
    }

    public Map<EntityEquipmentSlot, ItemStack> func_185260_a(EntityLivingBase entity) {
        Map<EntityEquipmentSlot, ItemStack> map = Maps.<EntityEquipmentSlot, ItemStack>newEnumMap(EntityEquipmentSlot.class);
        for (EntityEquipmentSlot slot : field_185263_a) {
            ItemStack stack = entity.func_184582_a(slot);
            if (!stack.func_190926_b()) map.put(slot, stack);
        }
        return map;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel) {
        return func_77321_a(enchantmentLevel) + 5;
    }

    protected boolean func_77326_a(Enchantment ench) {
        return this != ench;
    }

    public String func_77320_a() {
        return "enchantment." + field_77350_z;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public static enum Rarity {
        COMMON,
        UNCOMMON,
        RARE,
        VERY_RARE;
    }
}
