/*
 * Bow that, when a player releases it, fires the configured number of arrows from one ammo stack,
 * all with the same aim and speed. Each shot costs one arrow and one point of durability. Drawing
 * works as in the game's bow, and a mob releasing it shoots nothing.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A bow that shoots a number of arrows at once for one arrow used up. Each is tagged
 * "titan_multi_arrow_tag", which LegendItems.onArrowHit reads.
 */
public class ItemMultiArrowBow extends ItemBow {
	/**
	 * Number of arrows spawned per shot. A value of zero or less spawns none but still costs ammo
	 * and durability.
	 */
	private int arrows;
	
	public ItemMultiArrowBow(String unlocalizedName, int arrows) {
		this.arrows = arrows;
		func_77637_a(LegendTabs.legendTab);
		func_77655_b(unlocalizedName);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!(entityLiving instanceof EntityPlayer))
			return;
		
		EntityPlayer player = (EntityPlayer) entityLiving;
		boolean creative = player.field_71075_bZ.field_75098_d;
		ItemStack ammo = findAmmo(player);
		float velocity = func_185059_b(func_77626_a(stack) - timeLeft);
		if ((ammo.func_190926_b() && !creative) || velocity < 0.1F || worldIn.field_72995_K)
			return;
		
		if (ammo.func_190926_b())
			ammo = new ItemStack(Items.field_151032_g);
		for (int i = 0; i < arrows; i++) {
			// Each copy is created from the same ammo stack, so every arrow takes its kind from
			// that stack.
			EntityArrow arrow = ((ItemArrow) ammo.func_77973_b()).func_185052_a(worldIn, ammo, player);
			arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
			arrow.func_184211_a("titan_multi_arrow_tag");
			// Only the first arrow was paid for, so only it can be picked up
			if (i > 0 || creative)
				arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			worldIn.func_72838_d(arrow);
		}
		stack.func_77972_a(1, player);
		if (!creative)
			ammo.func_190918_g(1);
	}
	
	/**
	 * Goes through the inventory in slot order from 0 and returns the first stack the bow accepts
	 * as ammo. If none is found it returns the empty stack, never null.
	 */
	private ItemStack findAmmo(EntityPlayer player) {
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack is = player.field_71071_by.func_70301_a(i);
			if (func_185058_h_(is))
				return is;
		}
		return ItemStack.field_190927_a;
	}
}
