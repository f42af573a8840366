// Stand-in for Minecraft 1.12.2 (not the game's code): which items an enchantment fits.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;

public enum EnumEnchantmentType {
    ALL,
    ARMOR,
    ARMOR_FEET,
    ARMOR_LEGS,
    ARMOR_CHEST,
    ARMOR_HEAD,
    WEAPON,
    DIGGER,
    FISHING_ROD,
    BREAKABLE,
    BOW,
    WEARABLE;

    /**
     * DIGGER and FISHING_ROD fit nothing here, and WEARABLE fits only armor; the game also matches
     * tools, rods, elytra, skulls and pumpkins.
     */
    public boolean func_77557_a(Item item) {
        switch (this) {
            case ALL: return true;
            case ARMOR: return item instanceof ItemArmor;
            case ARMOR_FEET: return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.FEET;
            case ARMOR_LEGS: return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.LEGS;
            case ARMOR_CHEST: return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.CHEST;
            case ARMOR_HEAD: return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.HEAD;
            case WEAPON: return item instanceof ItemSword;
            case BREAKABLE: return item.func_77645_m();
            case BOW: return item instanceof ItemBow;
            case WEARABLE: return item instanceof ItemArmor;
            default: return false;
        }
    }
}
