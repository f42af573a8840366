/*
 * Reacts to Forge events on the server: init puts this object on the event bus, then hurtEvent and
 * anvilUpdateEvent do the work. On a hurt event with positive damage caused by a player, the
 * attacker's enchantment levels decide which effects fire. Zeus and marked are limited by a
 * millisecond cooldown kept in the held stack's NBT. Each effect that fires becomes a
 * PacketExecuteEnchantment, which execute passes straight to EnchantmentPacketHandler. If the hurt
 * entity is a player using an item, any listed shield in the active or off hand takes extra wear.
 * Anvil updates with an enchanted scroll on the right go to AnvilUtils.
 */
package code.aterstones.legend.proxies;

import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.enchantments.packets.EnchantmentPacketHandler;
import code.aterstones.legend.enchantments.packets.PacketExecuteEnchantment;
import code.aterstones.legend.item.ItemEnchantedScroll;
import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.util.AnvilUtils;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Proxy for the server (SERVER) side
 */

public class LegendServerProxy extends LegendProxy {


    /**
     * Must be called before events can reach this object; registering the instance is what makes
     * hurtEvent and anvilUpdateEvent receive their events.
     */
    @Override
    public void init() {
        // Event registration
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * A dedicated server has no client to send message 3 to it, so it hands the message to the
     * handler itself, as if the attacker had sent it.
     */
    private void execute(EntityPlayer attacker, PacketExecuteEnchantment message) {
        // The cast needs the attacker to be an EntityPlayerMP, since its field_71135_a is what
        // builds the server-side MessageContext the handler expects.
        new EnchantmentPacketHandler().onMessage(message, new MessageContext(((EntityPlayerMP) attacker).field_71135_a, Side.SERVER));
    }

    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent e) {
        // Enchant handling
        float damage = e.getAmount();
        // The shield handling further down also sits inside this check, so a hit with zero or
        // negative damage changes nothing at all.
        if (damage > 0) {
            // Only a player found through the source's func_76346_g triggers the attacker
            // enchantments; any other source skips straight to the shield part.
            if (e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer) {
                EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();

                // Melee enchants
                ItemStack itemInHand = attacker.func_184614_ca();
                // Sword enchantments need an ItemSword in the func_184614_ca hand and the source's
                // func_76352_a to be false.
                if (itemInHand != null && itemInHand.func_77973_b() instanceof ItemSword && !e.getSource().func_76352_a()) {
                    // Each packet names its effect by string and its target by the func_145782_y
                    // id turned into a string. The handler uses that id to find the entity.
                    int rage = EnchantmentHelper.func_185284_a(LegendEnchantments.rage, attacker);
                    if (rage > 0 && attacker.func_110143_aJ() < 4) {
                        execute(attacker, new PacketExecuteEnchantment(rage, "rage", e.getEntityLiving().func_145782_y() + ""));
                    }

                    // zeus
                    int zeus = EnchantmentHelper.func_185284_a(LegendEnchantments.zeus, attacker);
                    // The cooldown lasts 1000 * (12 - 2 * level) ms from the stored timestamp.
                    // Level 1 gives 10000 ms and level 3 gives 6000 ms. With no stored key the
                    // check passes at once.
                    if (zeus > 0) {
                        // A stack without a tag gets a new empty compound for reading only, so the
                        // key is missing and the cooldown counts as passed.
                        NBTTagCompound time = null;
                        if (itemInHand.func_77942_o()) {
                            time = itemInHand.func_77978_p();
                        } else {
                            time = new NBTTagCompound();
                        }
                        long timeleft = 0L;
                        if (time.func_74764_b("cooldown_zeus"))
                            timeleft = time.func_74763_f("cooldown_zeus");

                        if (!time.func_74764_b("cooldown_zeus") || (timeleft + (1000 * (12 - (zeus * 2))) <= System.currentTimeMillis())) {
                            Random rand = new Random();
                            int roll = rand.nextInt(100);
                            // nextInt(100) yields 0 to 99, so the chance is level * 25 percent.
                            // Level 2 succeeds on rolls 0 to 49, half the time, and level 4 or
                            // higher always succeeds.
                            if (roll < zeus * 25) {
                                EntityLivingBase attacked = e.getEntityLiving();
                                execute(attacker, new PacketExecuteEnchantment(zeus, "zeus", attacked.func_145782_y() + ""));
                                // The stack's own compound is reused when present, so its other
                                // keys survive. Otherwise a new one is attached by func_77982_d,
                                // so the timestamp stays on the stack.
                                NBTTagCompound tag = null;
                                if (itemInHand.func_77942_o()) {
                                    tag = itemInHand.func_77978_p();
                                } else {
                                    tag = new NBTTagCompound();
                                }

                                // The timestamp is written only after a successful roll. A failed
                                // roll leaves the cooldown unchanged, so the next hit rolls again.
                                tag.func_74772_a("cooldown_zeus", System.currentTimeMillis());
                                itemInHand.func_77982_d(tag);
                            }
                        }
                    }
                    // marked
                    int marked = EnchantmentHelper.func_185284_a(LegendEnchantments.marked, attacker);
                    // Marked uses the same cooldown formula and chance as zeus but its own NBT
                    // key, so the two cooldowns run separately on the same stack.
                    if (marked > 0) {
                        NBTTagCompound time = null;
                        if (itemInHand.func_77942_o()) {
                            time = itemInHand.func_77978_p();
                        } else {
                            time = new NBTTagCompound();
                        }
                        long timeleft = 0L;
                        if (time.func_74764_b("cooldown_marked"))
                            timeleft = time.func_74763_f("cooldown_marked");

                        if (!time.func_74764_b("cooldown_marked") || (timeleft + (1000 * (12 - (marked * 2))) <= System.currentTimeMillis())) {
                            Random rand = new Random();
                            int roll = rand.nextInt(100);
                            if (roll < marked * 25) {
                                EntityLivingBase attacked = e.getEntityLiving();

                                execute(attacker, new PacketExecuteEnchantment(marked, "marked", attacked.func_145782_y() + ""));
                                // Besides the packet, the target gets the potion found by
                                // func_188412_a(24) for a duration of 100 ticks.
                                attacked.func_70690_d(new PotionEffect(Potion.func_188412_a(24), 100));

                                NBTTagCompound tag = null;
                                if (itemInHand.func_77942_o()) {
                                    tag = itemInHand.func_77978_p();
                                } else {
                                    tag = new NBTTagCompound();
                                }

                                tag.func_74772_a("cooldown_marked", System.currentTimeMillis());
                                itemInHand.func_77982_d(tag);
                            }
                        }
                    }
                }

                // Bow only enchants
                if (itemInHand != null && itemInHand.func_77973_b() instanceof ItemBow) {
                    // Unlike zeus and marked, confusion has no cooldown and no roll: it fires on
                    // every qualifying hit while its level is above zero.
                    int confusion = EnchantmentHelper.func_185284_a(LegendEnchantments.confusion, attacker);
                    if (confusion > 0) {
                        EntityLivingBase entityLiving = e.getEntityLiving();

                        execute(attacker, new PacketExecuteEnchantment(confusion, "confusion", entityLiving.func_145782_y() + ""));
                    }
                }
            }

            // The off-hand stack is captured only when it is not the active stack, so no stack
            // takes wear twice in the same hit.
            ItemStack offhand = null;

            // Handle Enchanted shield
            if (!(e.getEntityLiving() instanceof EntityPlayer)) {
                // Everything from here on applies only when the hurt entity is a player.
                return;
            }
            EntityPlayer player = (EntityPlayer) e.getEntityLiving();
            // A player with no func_184607_cu stack in use skips shield wear entirely.
            if (player.func_184607_cu().func_190926_b()) {
                return;
            }
            ItemStack activeItemStack = player.func_184607_cu();
            // The reference comparison keeps the off-hand stack out when it is the same object as
            // the active stack.
            if (!player.func_184592_cb().func_190926_b() && player.func_184592_cb() != activeItemStack) {
                offhand = player.func_184592_cb();
            }
            // damage > 0 is already known here. The extra conditions are the player's
            // func_184587_cr, a false func_76363_c on the source, and a living source entity.
            if (damage > 0 && player.func_184587_cr() && !e.getSource().func_76363_c() && (e.getSource().func_76346_g() instanceof EntityLivingBase)) {
                // Only the diamond shield, the titan shield and Items.field_185159_cQ take this
                // extra wear.
                if (activeItemStack != null && (activeItemStack.func_77973_b() == LegendItems.diamondShield || activeItemStack.func_77973_b() == Items.field_185159_cQ || activeItemStack.func_77973_b() == LegendItems.titanShield)) {
                    // The multiplier is 2 when the attacking player holds an ItemLegendSword and 1
                    // for any other attacker.
                    int multiplier = 1;
                    if (e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer) {
                        EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();
                        ItemStack itemInHand = attacker.func_184614_ca();
                        if (itemInHand != null && itemInHand.func_77973_b() instanceof ItemLegendSword) {
                            multiplier = 2;
                        }
                    }
                    // Wear is 1 + func_76141_d(damage) * multiplier, so the doubling leaves the
                    // base 1 alone. If func_76141_d(damage) gives 5, wear is 6 at multiplier 1 and
                    // 11 at multiplier 2.
                    int i = 1 + MathHelper.func_76141_d(damage) * multiplier;
                    activeItemStack.func_77972_a(i, player);
                    // A stack count at or below zero after func_77972_a counts as broken. Forge's
                    // destroy-item event fires first, then the slot is set to the empty stack.
                    if (activeItemStack.func_190916_E() <= 0) {
                        EnumHand enumhand = player.func_184600_cs();
                        ForgeEventFactory.onPlayerDestroyItem(player, activeItemStack, enumhand);

                        // The slot cleared is the one for the hand in use, taken from
                        // func_184600_cs.
                        if (enumhand == EnumHand.MAIN_HAND) {
                            player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
                        } else {
                            player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
                        }

                        activeItemStack = null;

                        // The sound plays only when FMLCommonHandler reports the CLIENT side.
                        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                            player.func_184185_a(SoundEvents.field_187769_eM, 0.8F, 0.8F + player.field_70170_p.field_73012_v.nextFloat() * 0.4F);
                        }
                    }
                }
                // The same wear rules apply to an off-hand stack that is not the active stack.
                if (offhand != null && (offhand.func_77973_b() == LegendItems.diamondShield || offhand.func_77973_b() == Items.field_185159_cQ || offhand.func_77973_b() == LegendItems.titanShield)) {
                    int multiplier = 1;
                    if (e.getSource().func_76346_g() != null && e.getSource().func_76346_g() instanceof EntityPlayer) {
                        EntityPlayer attacker = (EntityPlayer) e.getSource().func_76346_g();
                        ItemStack itemInHand = attacker.func_184614_ca();
                        if (itemInHand != null && itemInHand.func_77973_b() instanceof ItemLegendSword) {
                            multiplier = 2;
                        }
                    }
                    int i = 1 + MathHelper.func_76141_d(damage) * multiplier;
                    offhand.func_77972_a(i, player);
                    if (offhand.func_190916_E() <= 0) {
                        // The hand is always OFF_HAND because this stack was taken from the
                        // off-hand slot.
                        EnumHand enumhand = EnumHand.OFF_HAND;
                        ForgeEventFactory.onPlayerDestroyItem(player, offhand, enumhand);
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

    @SubscribeEvent
    public void anvilUpdateEvent(AnvilUpdateEvent event) {
        // Both anvil slots must be non-empty and the right item must equal enchanted_scroll. The
        // cast then relies on that item being an ItemEnchantedScroll.
        if (!event.getLeft().func_190926_b() && !event.getRight().func_190926_b() && LegendItems.enchanted_scroll.equals(event.getRight().func_77973_b())) {
            AnvilUtils.enchantItem(event, (ItemEnchantedScroll) event.getRight().func_77973_b());
        }
    }
}
