/*
 * Defines a bow enchantment registered as "quick_charge" with func_77325_b returning 3. It cannot
 * be gained at the enchanting table or on books, and it accepts any partner enchantment.
 * LegendEnchantments creates and registers the only instance.
 */
package code.aterstones.legend.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class QuickChargeEnchantment extends Enchantment {

    public QuickChargeEnchantment() {
        // Both hand slots are passed, so the bow may sit in either hand.
        super(Rarity.VERY_RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});
        // The name is needed before registerAll is reached.
        this.setRegistryName("quick_charge");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public String func_77320_a() {
        return "Quick Charge";
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // The same largest int is returned for every level.
        return Integer.MAX_VALUE;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // No enchantment is rejected.
        return true;
    }

}
