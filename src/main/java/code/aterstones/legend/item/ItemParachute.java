/*
 * Lets a held parachute toggle a per-player boolean kept in the player's synced data manager, and
 * uses that flag to cancel fall damage and slow descent. Using the item flips the flag when
 * field_72995_K is false. The fall and tick handlers read the flag, and the tick handler clears it
 * once no parachute is held. setTag and isTagged call createTag first so the key exists before any
 * read or write.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemParachute extends Item {

	/**
	 * This is one key registered for EntityPlayer, and each player entity stores its own value
	 * under it.
	 */
	private static DataParameter<Boolean> ACTIVE_PARACHUTE = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187198_h);

	public ItemParachute() {
		this.func_77625_d(1);
		this.func_77637_a(LegendTabs.legendTab);

		this.func_185043_a(new ResourceLocation("parachute"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				// The model property is 1 only when no world is passed, the holder is a tagged
				// player and the stack passes checkNBT; otherwise it is 0.
				if (worldIn == null && entityIn != null && entityIn instanceof EntityPlayer
					&& ItemParachute.isTagged((EntityPlayer) entityIn)
					&& ItemParachute.this.checkNBT(stack)) {
					return 1.0F;
				}
				return 0.0F;
			}
		});
	}

	/**
	 * Gives true only for a parachute stack whose tag compound holds the named string key with the
	 * expected value; a missing tag or key gives false.
	 */
	public boolean checkNBT(ItemStack is) {
		if (is.func_77973_b() == LegendItems.parachute) {
			NBTTagCompound comp = is.func_77978_p();
			if (comp != null) {
				if (comp.func_74764_b("fuckthepolice")) {
					return comp.func_74779_i("fuckthepolice").equals("yeswedo");
				}
			}
		}
		return false;
	}

	public boolean hasParachuteItem(EntityPlayer player) {
		ItemStack is = player.func_184582_a(EntityEquipmentSlot.MAINHAND);
		// Falls back to the off hand when the main hand is empty or holds another item.
		if (is == null || is.func_77973_b() != LegendItems.parachute) {
			is = player.func_184582_a(EntityEquipmentSlot.OFFHAND);
		}
		if (is != null && is.func_77973_b() == LegendItems.parachute)
			return true;
		else
			return false;
	}

	@SubscribeEvent
	public void onLivingFall(LivingFallEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			// Zeroing the distance and cancelling the event means a tagged player takes no fall
			// damage, even with no parachute in hand.
			if (isTagged(player)) {
				event.setDistance(0F);
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (isTagged(event.player)) {
			if (hasParachuteItem(event.player)) {
				// Only values below -0.08 are halved, so -0.4 becomes -0.2 this tick, and the fall
				// distance is reset.
				if (event.player.field_70181_x < -0.08D) {
					event.player.field_70181_x *= 0.5D;
					event.player.field_70143_R = 0.0F;
				}
				// While field_70122_E is set, the other two motion fields shrink to 75% each tick.
				if (event.player.field_70122_E) {
					event.player.field_70179_y *= 0.75D;
					event.player.field_70159_w *= 0.75D;
				}
			} else if (!event.player.field_70170_p.field_72995_K)
				untag(event.player);
		}
	}

	public static void setTag(EntityPlayer ep, boolean b) {
		if (ep != null) {
			createTag(ep);
			ep.func_184212_Q().func_187227_b(ACTIVE_PARACHUTE, b);
		}
	}

	public static void tag(EntityPlayer ep) {
		setTag(ep, true);
	}

	public void untag(EntityPlayer ep) {
		if (isTagged(ep))
			setTag(ep, false);
	}

	public static boolean isTagged(EntityPlayer ep) {
		if (ep != null) {
			createTag(ep);
			Object obj = ep.func_184212_Q().func_187225_a(ACTIVE_PARACHUTE);
			if (obj instanceof Boolean)
				return (Boolean) obj;
			else
				return false;
		} else
			return false;
	}

	// Registers the data parameter on first use; reading an unregistered one throws.
	public static void createTag(EntityPlayer ep) {
		if (ep != null)
			try {
				ep.func_184212_Q().func_187225_a(ACTIVE_PARACHUTE);
			} catch (Exception e) {
				ep.func_184212_Q().func_187214_a(ACTIVE_PARACHUTE, false);
			}
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return "item.ItemParachute";
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Toggles only when field_72995_K is false, yet always reports SUCCESS with the held
		// stack.
		if (!worldIn.field_72995_K) {
			if (!isTagged(playerIn))
				tag(playerIn);
			else
				untag(playerIn);
		}
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));

	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		// Dropping the item clears the flag, and returning true lets the drop go ahead.
		untag(player);
		return true;
	}

}
