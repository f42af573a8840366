/*
 * A potion effect that lowers fall damage for players through its own LivingFallEvent subscriber,
 * so the instance has to be registered on the event bus for the reduction to happen.
 */
package code.aterstones.legend.potion;

import code.aterstones.legend.customresourcepack.CTH;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FallPotion extends Potion {

	protected FallPotion() {
		super(false, CTH.getARGB(255, 240, 240, 240));
		this.func_76399_b(0, 0);
		func_188413_j();
	}
	
	@SubscribeEvent
	public void onPlayerFall(LivingFallEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			PotionEffect effect;
			if ((effect = player.func_70660_b(this)) != null) {
				int amplifier = effect.func_76458_c();
				
				// Each amplifier level multiplies the damage by 0.447 again: amplifier 0 gives
				// ×0.447, and amplifier 1 gives 0.447² ≈ ×0.200.
				event.setDamageMultiplier((float) (event.getDamageMultiplier() * Math.pow(.447, amplifier+1)));
			}
		}
	}

}
