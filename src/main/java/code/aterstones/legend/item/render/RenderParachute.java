/*
 * Draws the parachute item's baked model above a player, either in world space after the player is
 * rendered or in the first-person hand pass. renderFor picks the path, and both paths end in
 * renderItem, which pushes a translated, yaw-rotated and scaled matrix and sets up item lighting.
 * renderItemModel then binds the block texture atlas, sets alpha and blend state, renders the
 * model with ground transforms, and afterwards turns blending and normal rescaling back off. One
 * parachute stack is built once and reused for every draw.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.item.LegendItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.CullFace;
import net.minecraft.client.renderer.GlStateManager.DestFactor;
import net.minecraft.client.renderer.GlStateManager.SourceFactor;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;

public class RenderParachute extends Render<EntityPlayer> {

	private RenderItem itemRenderer;

	private TextureManager textureManager;

	private ItemStack parachute = new ItemStack(LegendItems.parachute);

	public RenderParachute() {
		super(Minecraft.func_71410_x().func_175598_ae());
		itemRenderer = Minecraft.func_71410_x().func_175599_af();
		textureManager = Minecraft.func_71410_x().func_110434_K();

		// The shared stack gets a fixed string entry in its tag compound before its first draw, so
		// every later model lookup sees that same tagged stack.
		NBTTagCompound comp = new NBTTagCompound();
		comp.func_74778_a("fuckthepolice", "yeswedo");
		parachute.func_77982_d(comp);
	}
	
	public void renderFor(EntityPlayer player, float partialTicks, boolean hand) {
		if(!hand)
			this.renderItemRelative(player, 0, 2.3, 0, partialTicks);
		else {
			// The hand path rotates the matrix by the viewer's pitch about X and yaw about Y, then
			// draws the model 0.8 up. The push and pop keep these rotations out of the rest of the
			// hand pass.
			GlStateManager.func_179094_E();
			GlStateManager.func_179114_b(player.field_70125_A, 1.0F, 0.0F, 0.0F);
			GlStateManager.func_179114_b(player.field_70177_z, 0.0F, 1.0F, 0.0F);
			this.renderItem(player, 0, 0.8, 0, player.field_70761_aq, player.field_70760_ar, partialTicks);
			GlStateManager.func_179121_F();
		}
	}
	
	public void renderItemRelative(EntityPlayer player, double x, double y, double z, float partialTicks) {
		EntityPlayer thePlayer = Minecraft.func_71410_x().field_71439_g;
		// Positions are differences from the local player's coordinates, so a player standing at
		// the viewer's own spot gets exactly the given offsets.
		this.renderItem(player, player.field_70165_t - thePlayer.field_70165_t + x, player.field_70163_u - thePlayer.field_70163_u + y, player.field_70161_v - thePlayer.field_70161_v + z, player.field_70761_aq, player.field_70760_ar, partialTicks);
	}

	@Override
	public void func_76986_a(EntityPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Passing entityYaw as both the current and the previous yaw turns the interpolation in
		// renderItem into a plain rotation by entityYaw.
		this.renderItem(entity, x, y, z, entityYaw, entityYaw, partialTicks);
	}

	public void renderItem(EntityPlayer entity, double x, double y, double z, float entityYaw, float prevEntityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		// The outer push holds the translation and the inner one holds the rotation and scale, so
		// the two pops at the end must match them.
		GlStateManager.func_179094_E();

		// Interpolates from the previous to the current yaw. With yaw 30, previous 10 and
		// partialTicks 0.25 the angle is 30 - 20 * 0.75 = 15, applied negated about the Y axis.
		GlStateManager.func_179114_b(-(entityYaw - (entityYaw - prevEntityYaw) * (1.0F - partialTicks)), 0, 1, 0);
		GlStateManager.func_179139_a(1.5, 1.25, 1.5);
		GlStateManager.func_179140_f();
		// State saved here is restored by func_179099_b below; lighting changes are undone in reverse order.
		GlStateManager.func_179123_a();
		RenderHelper.func_74519_b();
		IBakedModel ibakedmodel = itemRenderer.func_184393_a(parachute, null, entity);
		this.renderItemModel(parachute, ibakedmodel, ItemCameraTransforms.TransformType.GROUND, false);
		RenderHelper.func_74518_a();
		GlStateManager.func_179099_b();
		GlStateManager.func_179145_e();

		GlStateManager.func_179121_F();

		GlStateManager.func_179121_F();
	}

	public void renderItemModel(ItemStack stack, IBakedModel bakedmodel, ItemCameraTransforms.TransformType transform, boolean leftHanded) {
		textureManager.func_110577_a(TextureMap.field_110575_b);
		// Mipmap blur is switched off for the atlas here and restored at the end of the method, so
		// later renderers see the atlas setting unchanged.
		textureManager.func_110581_b(TextureMap.field_110575_b).func_174936_b(false, false);
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179091_B();
		// The alpha test keeps only pixels with alpha above 0.1 (516 is the GL greater-than
		// comparison). Color is blended by source alpha, and the alpha channel takes the source
		// value.
		GlStateManager.func_179092_a(516, 0.1f);
		GlStateManager.func_179147_l();
		GlStateManager.func_187428_a(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA,
				SourceFactor.ONE, DestFactor.ZERO);
		GlStateManager.func_179094_E();
		bakedmodel = ForgeHooksClient.handleCameraTransforms(bakedmodel, transform, leftHanded);
		itemRenderer.func_180454_a(stack, bakedmodel);
		GlStateManager.func_187407_a(CullFace.BACK);

		GlStateManager.func_179121_F();
		GlStateManager.func_179101_C();
		GlStateManager.func_179084_k();
		textureManager.func_110577_a(TextureMap.field_110575_b);
		textureManager.func_110581_b(TextureMap.field_110575_b).func_174935_a();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPlayer entity) {
		return TextureMap.field_110575_b;
	}

}
