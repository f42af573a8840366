// Stand-in for Minecraft 1.12.2 (not the game's code): an armor piece of a material for one slot, with its armor modifiers.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

/**
 * Unlike the game's ItemArmor, right-clicking does not equip it and no dispenser behavior is
 * registered.
 */
public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    /**
     * Built from names here; the game uses fixed UUID constants, so these modifier IDs differ from
     * the game's.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.nameUUIDFromBytes("armor feet".getBytes()), UUID.nameUUIDFromBytes("armor legs".getBytes()), UUID.nameUUIDFromBytes("armor chest".getBytes()), UUID.nameUUIDFromBytes("armor head".getBytes())};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        this.material = material;
        this.field_77881_a = equipmentSlot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(equipmentSlot);
        this.field_189415_e = material.func_189416_e();
        this.func_77656_e(material.func_78046_a(equipmentSlot));
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public ItemArmor.ArmorMaterial func_82812_d() {
        return material;
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == field_77881_a) {
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double) field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double) field_189415_e, 0));
        }
        return multimap;
    }

    /**
     * Only two of the game's five armor materials exist in this stub; leather, chain and gold are
     * absent.
     */
    public static enum ArmorMaterial {
        IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F),
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, SoundEvents.field_187716_o, 2.0F);

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        public ItemStack repairMaterial = ItemStack.field_190927_a;

        private ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return damageReductionAmountArray[slot.func_188454_b()];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public float func_189416_e() {
            return toughness;
        }

        /**
         * Stores without checks; the game throws if a repair item was already set or the material
         * is built in.
         */
        public ArmorMaterial setRepairItem(ItemStack stack) {
            this.repairMaterial = stack;
            return this;
        }
    }
}
