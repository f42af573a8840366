/*
 * Bow that fires a legend arrow itself when its stack holds one of the mod's bow enchantments;
 * otherwise drawing and releasing fall back to the game's bow. Drawing on this path needs a legend
 * arrow with the matching enchantment, which LegendUtils.getLegendArrowWE finds. The same lookup
 * picks the arrow again on release. A creative player can still fire one without any arrow.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.util.LegendUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A bow whose stack may carry a bow enchantment. Enchanted, it shoots legend arrows of that
 * enchantment; plain, it shoots as the game's bow.
 */
public class ItemLegendBow extends ItemBow {
	public ItemLegendBow() {
		func_77637_a(LegendTabs.legendTab);
		func_77655_b("ItemLegendBow");
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
		// The game's bow only draws with the game's arrows
		if (ench == null || LegendUtils.getLegendArrowWE(playerIn, ench) == null)
			return super.func_77659_a(worldIn, playerIn, handIn);
		// This starts the draw. On release, func_77615_a works out how long the bow was drawn from
		// timeLeft.
		playerIn.func_184598_c(handIn);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
		if (ench == null || !(entityLiving instanceof EntityPlayer)) {
			super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
			return;
		}
		
		EntityPlayer player = (EntityPlayer) entityLiving;
		boolean creative = player.field_71075_bZ.field_75098_d;
		ItemStack ammo = LegendUtils.getLegendArrowWE(player, ench);
		// The ticks drawn are the maximum use duration minus the ticks left, and the game's power
		// curve maps them into 0 to 1. For example, 2 ticks give about 0.07, which fires nothing,
		// while 3 ticks give about 0.107, which fires.
		float velocity = func_185059_b(func_77626_a(stack) - timeLeft);
		// The client also returns here, so only the server spawns the arrow and uses up ammo and
		// durability.
		if ((ammo == null && !creative) || velocity < 0.1F || worldIn.field_72995_K)
			return;
		
		// In creative a missing arrow is made up from the bow's enchantment
		if (ammo == null) {
			ammo = new ItemStack(LegendItems.legendArrow);
			LegendBowEnchantments.applyEnchantment(ench, ammo);
		}
		EntityArrow arrow = LegendItems.legendArrow.createArrow(worldIn, ammo, player);
		// The speed is velocity times 3, which matches the game's bow at full draw, with an
		// inaccuracy of 1.
		arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
		worldIn.func_72838_d(arrow);
		stack.func_77972_a(1, player);
		// The ammo is the stack found in the inventory, so shrinking it takes one arrow from the
		// player.
		if (!creative)
			ammo.func_190918_g(1);
	}
}
