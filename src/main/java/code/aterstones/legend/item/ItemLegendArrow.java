/*
 * Ammunition item that carries an optional bow enchantment from LegendBowEnchantments into the
 * arrow entity it creates and into its tooltip.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.entity.EntityLegendArrow;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemLegendArrow extends Item{
	public ItemLegendArrow() {
		func_77637_a(LegendTabs.legendTab);
		func_77625_d(16);
		func_77655_b("ItemLegendArrow");
	}
	
	/**
	 * Builds an EntityLegendArrow for the shooter; an unenchanted stack yields an arrow with no
	 * enchantment set.
	 */
	public EntityArrow createArrow(World worldIn, ItemStack stack, EntityLivingBase shooter)
    {
        EntityLegendArrow entityArrow = new EntityLegendArrow(worldIn, shooter);
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        if(ench != null)
        	entityArrow.setEnchantment(ench);
        return entityArrow;
    }
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        // Only the enchantment's lore lines are added, so unenchanted arrows get no extra tooltip.
        if(ench != null)
        	tooltip.addAll(ench.getLore());
    }
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
		// Arrows are listed only in the mod's tab, one stack per registered enchantment; no plain
		// arrow is listed, and other tabs get nothing.
		if(tab instanceof LegendTabs.LegendTab){
			for(LegendBowEnchantments.Enchantment ench : LegendBowEnchantments.getEnchantments()){
				ItemStack is = new ItemStack(this);
				LegendBowEnchantments.applyEnchantment(ench, is);
				items.add(is);
			}
		}
	}
	
	
}
