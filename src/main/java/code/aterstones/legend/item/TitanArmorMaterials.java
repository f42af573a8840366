/*
 * Creates three armor materials through Forge's EnumHelper, each with a name, texture path,
 * durability factor, per-slot protection values, enchantability, equip sound and toughness, then
 * links each to its repair ingot. The static block reads LegendItems fields, so it triggers
 * LegendItems' initialization. getArmorProb compares worn armor against CITRIN and NETHER.
 */
package code.aterstones.legend.item;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class TitanArmorMaterials {
    public static final ItemArmor.ArmorMaterial LEGEND = EnumHelper.addArmorMaterial("LegendArmor", "legendmod:armor/LegendArmor", 66, new int[]{3, 6, 8, 3}, 25, SoundEvents.field_187719_p, 2.0F);

    public static final ItemArmor.ArmorMaterial CITRIN = EnumHelper.addArmorMaterial("CitrinArmor", "legendmod:armor/CitrinArmor", 23, new int[]{2, 6, 7, 2}, 9, SoundEvents.field_187719_p, 0.5F);

    public static final ItemArmor.ArmorMaterial NETHER = EnumHelper.addArmorMaterial("NetherArmor", "legendmod:armor/NetherArmor", 30, new int[]{3, 6, 8, 3}, 9, SoundEvents.field_187719_p, 1.0F);

    static {
        LEGEND.repairMaterial = new ItemStack(LegendItems.legendIngot);
        CITRIN.repairMaterial = new ItemStack(LegendItems.citrinIngot);
        NETHER.repairMaterial = new ItemStack(LegendItems.netherIngot);
    }
}
