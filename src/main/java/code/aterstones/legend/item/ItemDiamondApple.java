/*
 * Always-edible food worth 4 hunger and 1.5 saturation that also grants absorption and
 * regeneration when eaten on the server.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDiamondApple extends ItemFood{

	private PotionEffect abs;
	private PotionEffect reg;
	
	public ItemDiamondApple() {
		super(4, 1.5F, false);
		// Durations are in ticks: absorption for 2400 (two minutes at 20 per second) at amplifier
		// 1, regeneration for 100 at amplifier 2.
		abs = new PotionEffect(MobEffects.field_76444_x, 2400, 1);
		reg = new PotionEffect(MobEffects.field_76428_l, 100, 2);
		func_77848_i();
		func_77655_b("ItemDiamondApple");
		func_77637_a(LegendTabs.legendTab);
	}
	
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player){
		super.func_77849_c(stack, worldIn, player);
		if(!worldIn.field_72995_K){
			// Copies are applied, so the stored templates never share a timer with a live effect.
			player.func_70690_d(new PotionEffect(abs));
			player.func_70690_d(new PotionEffect(reg));
		}
	}

}
