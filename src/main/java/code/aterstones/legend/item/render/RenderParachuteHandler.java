/*
 * Hooks parachute drawing into client render events. Each rendered player that
 * ItemParachute.isTagged accepts gets the parachute drawn after its model, and the local player
 * also gets it in the hand pass while the camera is in first person.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.item.ItemParachute;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RenderParachuteHandler {

	private RenderParachute parachuteRender;

	@SubscribeEvent
	public void onHandRender(RenderHandEvent event) {
		// A view setting of 0 is first person, the only mode in which the hand pass adds the
		// parachute.
		if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
			if (parachuteRender == null)
				parachuteRender = new RenderParachute();
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if (ItemParachute.isTagged(player)) {
				parachuteRender.renderFor(player, event.getPartialTicks(), true);
			}
		}
	}

	@SubscribeEvent
	public void postPlayerRender(RenderPlayerEvent.Post event) {
		// The renderer is created on the first event, so its constructor's lookups of the client's
		// render and texture managers run during rendering.
		if (parachuteRender == null)
			parachuteRender = new RenderParachute();

		EntityPlayer player = event.getEntityPlayer();
		if (ItemParachute.isTagged(player)) {
			parachuteRender.renderFor(player, event.getPartialRenderTick(), false);
		}
	}

}
