/*
 * Defines a bow enchantment registered as "confusion" that is never offered at the enchanting
 * table or on books, and that accepts any other enchantment beside it. LegendEnchantments builds
 * and registers the only instance.
 */
package code.aterstones.legend.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ConfusionEnchantment extends Enchantment {

    public ConfusionEnchantment() {
        // Rarity and the bow type are fixed here, and both hand slots are listed as the slots the
        // enchantment applies to.
        super(Rarity.VERY_RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});
        // The registry name has to be set before LegendEnchantments hands this object to
        // registerAll.
        this.setRegistryName("confusion");
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public String func_77320_a() {
        return "Confusion";
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }


    /**
     * The level argument is ignored, so every level yields the largest int.
     */
    public int func_77321_a(int enchantmentLevel) {
        return Integer.MAX_VALUE;
    }


    public int func_77317_b(int enchantmentLevel) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Returns true for any argument, so no enchantment is ever refused as a partner.
        return true;
    }
}
