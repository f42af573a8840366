/*
 * Client proxy that registers the arrow renderer, models and client event handlers. On each client
 * tick, if the bow key is pressed while the selected hotbar slot holds an ItemLegendBow, it sends
 * PacketUpdateBowType naming the next enchantment the player can use. On attacks seen in the
 * client world, it sends PacketExecuteEnchantment for sword and bow enchantments; zeus and marked
 * are limited by millisecond timestamps kept in the sword's NBT. It also damages listed shields in
 * use when a player takes damage.
 */
package code.aterstones.legend.proxies;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.enchantments.packets.PacketExecuteEnchantment;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.entity.render.RenderLegendArrow;
import code.aterstones.legend.item.ItemEnchantedScroll;
import code.aterstones.legend.item.ItemLegendBow;
import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.item.render.RenderParachuteHandler;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.packet.PacketUpdateBowType;
import code.aterstones.legend.saveinv.SaveTabButtonCreator;
import code.aterstones.legend.util.AnvilUtils;
import code.aterstones.legend.util.LegendUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class LegendClientProxy extends LegendProxy {

	private BowKeyHandler bowKey;
	private int dWheel;
	/**
	 * -1 means no slot; it is overwritten on every tick and reset after each packet is sent.
	 */
	private int currentSlot;
	
	/**
	 * Building BowKeyHandler registers the key binding, so creating this proxy also adds the key
	 * to the client controls.
	 */
	public LegendClientProxy() {
		currentSlot = -1;
		bowKey = new BowKeyHandler();
	}
	
	@Override
	public void preInit() {
		registerEntityRenderers();
		// ModelRegistryEvent comes after preInit.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public void init() {
		MinecraftForge.EVENT_BUS.register(new RenderParachuteHandler());
		
		MinecraftForge.EVENT_BUS.register(new SaveTabButtonCreator());
	}

	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		LegendItems.registerRenderers();
		LegendBlocks.registerRenderers();
	}

	@SubscribeEvent
	public void anvilUpdateEvent(AnvilUpdateEvent event) {
		// Acts only when both anvil inputs are non-empty and the right one is enchanted_scroll;
		// the output is left to AnvilUtils.enchantItem.
		if (!event.getLeft().func_190926_b() && !event.getRight().func_190926_b()) {
			if (LegendItems.enchanted_scroll.equals(event.getRight().func_77973_b())) {
				AnvilUtils.enchantItem(event, (ItemEnchantedScroll) event.getRight().func_77973_b());
			}
		}
	}
	
	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {
		
		if (Minecraft.func_71410_x().field_71439_g != null) {
			// Set to false on every tick while a player exists, so any other value lasts at most
			// one tick.
			Minecraft.func_71410_x().field_71474_y.field_189989_R = false;

			currentSlot = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c;
			
			// bowKey is polled last, so it is only checked when the selected slot holds an
			// ItemLegendBow and the open container is a ContainerPlayer.
			if ((currentSlot != -1) && isLegendBow(Minecraft.func_71410_x().field_71439_g, currentSlot) && bowKey.func_151468_f()) {
				
				EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
				
				player.field_71071_by.field_70461_c = currentSlot;
				
				ItemStack item = player.field_71071_by.func_70448_g();
				Enchantment ench = LegendBowEnchantments.getEnchantment(item);
				
				boolean normalArrow = true;
				String type = null;
				
				// Advance past the current enchantment, then pick the next one the player can use
				List<Enchantment> enchs = new LinkedList<Enchantment>(LegendBowEnchantments.getEnchantments());
				Iterator<Enchantment> iter = enchs.iterator();
				while (ench != null && iter.hasNext() && iter.next() != ench);
 
				Enchantment newEnch = null;
				while (iter.hasNext()) {
					Enchantment testEnch = iter.next();
					
					// Uses the same test as the server handler, so a key press on the client never
					// proposes an enchantment the server would refuse.
					if (player.field_71075_bZ.field_75098_d || LegendUtils.getLegendArrowWE(player, testEnch) != null) {
						newEnch = testEnch;
						break;
					}
				}
				
				if (newEnch != null) {
					normalArrow = false;
					type = newEnch.getKey();
				} else {
					normalArrow = true;
				}
				
				// type stays null for a normal arrow, and the server then only removes the
				// enchantment.
				LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(currentSlot, normalArrow, type));

				currentSlot = -1;
			}
		}
	}
	
	@SubscribeEvent
	public void attackEvent(LivingAttackEvent e)
	{
		float damage = e.getAmount();
		
		// Only the client's own world sends the packets; in single player the integrated server posts this event too
		if (damage > 0 && e.getEntityLiving().field_70170_p.field_72995_K && e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();
			
			ItemStack aInHand = attacker.func_184614_ca();
			
			if (aInHand != null && aInHand.func_77973_b() instanceof ItemSword)
			{

				int rage = EnchantmentHelper.func_185284_a(LegendEnchantments.rage, attacker);
				// Rage fires on every hit while the attacker's func_110143_aJ() is below 6; the
				// target is sent as its entity id in string form.
				if (rage > 0 && attacker.func_110143_aJ() < 6)
				{
					LegendChannel.getChannel().sendToServer(new PacketExecuteEnchantment(rage, "rage", e.getEntityLiving().func_145782_y()+""));					
				}
				
				int zeus = EnchantmentHelper.func_185284_a(LegendEnchantments.zeus, attacker);
				
				if (zeus > 0)
				{
					NBTTagCompound time = null;
					// A stack without a tag gets a fresh compound, and with no "cooldown_zeus" key
					// the cooldown check passes at once.
					if (aInHand.func_77942_o()) time = aInHand.func_77978_p();
					else time = new NBTTagCompound();
					
					long timeleft = 0;
					if (time.func_74764_b("cooldown_zeus")) timeleft = time.func_74763_f("cooldown_zeus");
					
					// The cooldown is 1000*(12-2*level) ms: level 1 gives 10000 ms and level 3
					// gives 6000 ms, measured from the last proc's timestamp.
					if (!time.func_74764_b("cooldown_zeus") || timeleft + 1000*(12-(2*zeus)) <= System.currentTimeMillis())
					{
						Random rng = new Random();
						int roll = rng.nextInt(100);
						
						// roll is 0..99, so the chance is 25% per level: level 1 gives 25% and
						// level 4 or higher always procs.
						if (roll < zeus * 25)
						{
							EntityLivingBase attacked = e.getEntityLiving();						
							LegendChannel.getChannel().sendToServer(new PacketExecuteEnchantment(zeus, "zeus", attacked.func_145782_y()+""));
							
							NBTTagCompound tag = null;
							if (aInHand.func_77942_o()) tag = aInHand.func_77978_p();
							else tag = new NBTTagCompound();
							
							// The timestamp is written only when the effect procs, so a failed
							// roll does not start the cooldown.
							tag.func_74772_a("cooldown_zeus", System.currentTimeMillis());
							aInHand.func_77982_d(tag);
						}
					}
				}
				
				int marked = EnchantmentHelper.func_185284_a(LegendEnchantments.marked, attacker);
				if (marked > 0)
				{
					NBTTagCompound time = null;
					if (aInHand.func_77942_o()) time = aInHand.func_77978_p();
					else time = new NBTTagCompound();
					
					long timeleft = 0;
					if (time.func_74764_b("cooldown_marked")) timeleft = time.func_74763_f("cooldown_marked");
					
					// Uses the same cooldown and roll formula as zeus, but under its own
					// "cooldown_marked" key so the two timers are separate.
					if (!time.func_74764_b("cooldown_marked") || timeleft + 1000*(12-(2*marked)) <= System.currentTimeMillis())
					{
						Random rng = new Random();
						int roll = rng.nextInt(100);
						
						if (roll < marked * 25)
						{
							EntityLivingBase attacked = e.getEntityLiving();						
							LegendChannel.getChannel().sendToServer(new PacketExecuteEnchantment(marked, "marked", attacked.func_145782_y()+""));
							
							// Besides the packet, the attacked entity gets
							// Potion.func_188412_a(24) for 100 ticks directly in this world.
							attacked.func_70690_d(new PotionEffect(Potion.func_188412_a(24), 100));
							
							NBTTagCompound tag = null;
							if (aInHand.func_77942_o()) tag = aInHand.func_77978_p();
							else tag = new NBTTagCompound();
							
							tag.func_74772_a("cooldown_marked", System.currentTimeMillis());
							aInHand.func_77982_d(tag);
						}
					}
				}

			}
			
			if (aInHand != null && aInHand.func_77973_b() instanceof ItemBow)
			{
				
				int confusion = EnchantmentHelper.func_185284_a(LegendEnchantments.confusion, attacker);
				
				// Confusion has no cooldown or roll and sends a packet on every hit with a bow in
				// the main hand.
				if (confusion > 0)
				{
					
					EntityLivingBase entityLiving = e.getEntityLiving();
					
					LegendChannel.getChannel().sendToServer(new PacketExecuteEnchantment(confusion, "confusion", entityLiving.func_145782_y()+""));
				}
				
			}

			
		}
		
		
		// The rest handles shield wear and applies only when the entity being attacked is a
		// player.
		if(!(e.getEntityLiving() instanceof EntityPlayer)) return;
		
		
		// the player is our entity itself in this case
		EntityPlayer player = (EntityPlayer) e.getEntityLiving();
		
		if (player.func_184607_cu() == null)
			return;
			
		ItemStack activeItemStack = player.func_184607_cu();

		
		// The wear path runs only when damage is above zero, func_184587_cr() holds and the source
		// is not func_76363_c().
		if(damage > 0 && player.func_184587_cr() && !e.getSource().func_76363_c()) {
						
			if (e.getSource().func_76346_g() instanceof EntityLivingBase) {
				if (activeItemStack != null && 
						(activeItemStack.func_77973_b() == LegendItems.diamondShield ||
						activeItemStack.func_77973_b() == Items.field_185159_cQ ||
						activeItemStack.func_77973_b() == LegendItems.titanShield))
				{
	
					int multiplier = 1;
					if (e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer)
					{
						EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();
						
						ItemStack aInHand = attacker.func_184614_ca();
						
						if (aInHand != null && aInHand.func_77973_b() instanceof ItemLegendSword) {
							multiplier = 2;
						}
					}
					
					// With damage 5.0, an ItemLegendSword attacker costs the shield 1 + 5*2 = 11
					// points; any other attacker costs 6.
					int amount = 1 + (MathHelper.func_76141_d(damage) * multiplier);

					activeItemStack.func_77972_a(amount, player);
					
					// A stack whose count reaches 0 is treated as broken: the destroy event fires,
					// the hand it was in is emptied, and a sound plays on the client side.
					if (activeItemStack.func_190916_E() <= 0) {
						EnumHand hand = player.func_184600_cs();
						ForgeEventFactory.onPlayerDestroyItem(player, activeItemStack, hand);
						if (hand == EnumHand.MAIN_HAND) {
							player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
						} else {
							player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
						}
						
						// Cleared so the broken stack is not used again; it is re-read from the
						// player below.
						activeItemStack = null;
						
						if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
							player.func_184185_a(SoundEvents.field_187769_eM, 0.8F, 0.8F + player.field_70170_p.field_73012_v.nextFloat() * 0.4F);
						}
					}
				}
		
				ItemStack offhand = null;
				
				if(!(e.getEntityLiving() instanceof EntityPlayer)) return;
				
				
				// the player is our entity itself in this case
				player = (EntityPlayer) e.getEntityLiving();

				
				// The return also skips offhand wear when nothing is in use, for example after the
				// main shield has just broken.
				if (player.func_184607_cu().func_190926_b())
					return;
					
				activeItemStack = player.func_184607_cu();
				
				// The offhand counts only if it is not the stack in use, so a shield raised in the
				// offhand is not worn twice by one hit.
				if (!player.func_184592_cb().func_190926_b() && player.func_184592_cb() != activeItemStack)
					offhand = player.func_184592_cb();
				
				if (offhand != null && (offhand.func_77973_b() == LegendItems.diamondShield ||
						offhand.func_77973_b() == Items.field_185159_cQ || offhand
						.func_77973_b() == LegendItems.titanShield)) {

					int multiplier = 1;
					
					if (e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer)
					{
						EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();
						
						ItemStack aInHand = attacker.func_184614_ca();
						
						if (aInHand != null && aInHand.func_77973_b() instanceof ItemLegendSword) {
							multiplier = 2;
						}
					}
					
					int amount = 1 + (MathHelper.func_76141_d(damage) * multiplier);

					offhand.func_77972_a(amount, player);

					if (offhand.func_190916_E() <= 0) {
						// The offhand path always empties OFFHAND, because this stack was taken
						// from that slot.
						EnumHand hand = EnumHand.OFF_HAND;
						ForgeEventFactory.onPlayerDestroyItem(player, offhand,
								hand);
							player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
							offhand = null;
						
						if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
							player.func_184185_a(SoundEvents.field_187769_eM, 0.8F, 0.8F + player.field_70170_p.field_73012_v.nextFloat() * 0.4F);
						}
					}
				}
			}
		}
	}

	private boolean isLegendBowInHand(EntityPlayer player) {
		return player != null
				&& LegendUtils.hasItemInHand(player, LegendItems.legendBow,
						false, true)
				&& player.field_71070_bA != null
				&& player.field_71070_bA instanceof ContainerPlayer;
	}

	/**
	 * Blocks the toggle unless field_71070_bA is a ContainerPlayer, so it does not fire while
	 * another container screen is open.
	 */
	private boolean isLegendBow(EntityPlayer player, int slot) {
		return player != null
				&& player.field_71071_by.func_70301_a(slot) != null
				&& player.field_71071_by.func_70301_a(slot).func_77973_b() instanceof ItemLegendBow
				&& player.field_71070_bA != null
				&& player.field_71070_bA instanceof ContainerPlayer;
	}
	
	@Override
	public void registerEntityRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityLegendArrow.class, new IRenderFactory<EntityLegendArrow>() {
			@Override
			public Render<? super EntityLegendArrow> createRenderFor(RenderManager manager) {
				return new RenderLegendArrow<EntityLegendArrow>(manager);
			}
		});
	}
	
	private static <T> T[] arrayOf(T... t) {
		return t;
	}
	
}
