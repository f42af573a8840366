/*
 * Drives the mod's shields, enchanted scrolls and enchantments through one booted
 * client-and-server pair and reads their effects back. The class-wide setup runs once and shares
 * the client player, the server player, the server world and a second server player across every
 * test. A per-test reset restores client health, removes the effect rage grants and empties the
 * world list that lightning bolts land in, so no result leaks into the next test. Helpers build
 * enchanted items through a posted anvil event, make a client-side hit on a fresh target, or raise
 * a shield and take a hit; enchantments reach the server as packets, either from such a hit or
 * sent directly.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.enchantments.packets.PacketExecuteEnchantment;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;
import example.ExampleStart;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EnchantmentTest {
    static ExampleStart start;
    static EntityPlayer sp, attacker;
    static EntityPlayerMP mp;
    static World server;
    /**
     * Hand reported by the last item-destroy event; it only changes while this instance is
     * registered on the event bus, which the shield test does around a single hit.
     */
    EnumHand broken;

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.CLIENT);
        sp = start.client.field_71439_g;
        mp = start.serverPlayer;
        server = mp.field_70170_p;
        // Second server player, spawned into the server world so damage sources can name a living
        // hitter holding a chosen weapon.
        attacker = new EntityPlayerMP(start.server.func_71218_a(0), "Attacker");
        server.func_72838_d(attacker);
    }

    @Before
    public void reset() {
        // Client health back to 20; the rage check lowers it to 5, and at 20 rage must not act.
        sp.func_70606_j(20);
        mp.func_184589_d(MobEffects.field_76420_g);
        // A count of exactly one lightning bolt later in a test depends on this list starting
        // empty.
        server.field_73007_j.clear();
    }

    /**
     * Puts one enchantment at the given level on a fresh scroll, posts an anvil update with the
     * left item, that scroll, an empty name and base cost 0, and returns the output. The assert
     * holds every caller to a pairing rule: the output is empty exactly when the cost is 0, so a
     * real result must always carry a cost.
     */
    private static ItemStack anvil(ItemStack left, Enchantment e, int lvl) {
        ItemStack scroll = new ItemStack(LegendItems.enchanted_scroll);
        LegendItems.enchanted_scroll.addEnchantment(scroll, new EnchantmentData(e, lvl));
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, scroll, "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(event.getOutput().func_190926_b(), event.getCost() == 0);
        return event.getOutput();
    }

    @SubscribeEvent
    public void onBreak(PlayerDestroyItemEvent e) {
        broken = e.getHand();
    }

    // The client player hits a target the server knows by the same id; the server's player holds the same weapon
    private static EntityLivingBase hit(ItemStack weapon) {
        sp.func_184611_a(EnumHand.MAIN_HAND, weapon);
        mp.func_184611_a(EnumHand.MAIN_HAND, weapon.func_77946_l());
        // A bare living entity added to both worlds, so the id sent for it can be resolved on the
        // server.
        EntityLivingBase t = new EntityLivingBase(sp.field_70170_p) {};
        sp.field_70170_p.func_72838_d(t);
        server.func_72838_d(t);
        // A hit of 5 from a source naming the client player starts the client-side enchantment
        // path; the target is returned so callers can inspect its effects or position.
        t.func_70097_a(new EntityDamageSource("player", sp), 5);
        return t;
    }

    /**
     * Equips and raises the shield in the given hand of the server player, arms the second player,
     * then has the server player take the given damage from the given source, or from a player
     * source naming the second player when it is null. Returns the same shield stack so its wear
     * can be read.
     */
    private static ItemStack block(EnumHand hand, ItemStack shield, ItemStack weapon, float damage, DamageSource source) {
        mp.func_184611_a(hand, shield);
        mp.func_184597_cx();
        shield.func_77973_b().func_77659_a(server, mp, hand);
        attacker.func_184611_a(EnumHand.MAIN_HAND, weapon);
        // Zeroed together with health reset to 20, so back-to-back calls each land a full, fresh
        // hit instead of being absorbed by an earlier one.
        mp.field_70172_ad = 0;
        mp.func_70606_j(20);
        mp.func_70097_a(source == null ? new EntityDamageSource("player", attacker) : source, damage);
        return shield;
    }

    @Test
    public void shieldsWearDoubledAgainstLegendSwordAndBreak() {
        // Main-hand wear follows 1 plus the damage against a vanilla sword and 1 plus twice the
        // damage against the legend sword: 1 + 5 = 6, and 1 + 2 × 5 = 11.
        assertEquals(6, block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.titanShield), new ItemStack(Items.field_151040_l), 5, null).func_77952_i());
        assertEquals(11, block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.diamondShield), new ItemStack(LegendItems.legendSword), 5, null).func_77952_i());
        // A vanilla shield preset to wear 335 breaks under a 5-damage hit, leaving the main hand
        // empty.
        ItemStack worn = new ItemStack(Items.field_185159_cQ);
        worn.func_77964_b(335);
        block(EnumHand.MAIN_HAND, worn, new ItemStack(Items.field_151040_l), 5, null);
        assertTrue(mp.func_184614_ca().func_190926_b());
        // raised in the off hand, a shield wears once per hit
        assertEquals(5, block(EnumHand.OFF_HAND, new ItemStack(LegendItems.titanShield), new ItemStack(Items.field_151040_l), 4, null).func_77952_i());
        // Off hand, the same rule: 1 + 4 = 5 against a vanilla sword and 1 + 2 × 3 = 7 against the
        // legend sword.
        assertEquals(7, block(EnumHand.OFF_HAND, new ItemStack(LegendItems.diamondShield), new ItemStack(LegendItems.legendSword), 3, null).func_77952_i());
        // beside a shield raised in the main hand, an off-hand shield wears too and breaks out of the off hand
        mp.func_184611_a(EnumHand.OFF_HAND, worn = new ItemStack(Items.field_185159_cQ));
        worn.func_77964_b(335);
        // Registered only for this one block so onBreak records just this break and no later test
        // sees the handler.
        MinecraftForge.EVENT_BUS.register(this);
        ItemStack raised = block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.titanShield), new ItemStack(Items.field_151040_l), 5, null);
        MinecraftForge.EVENT_BUS.unregister(this);
        // The raised shield still wears 1 + 5 = 6 while the off-hand shield breaks and the raised
        // one stays in the main hand.
        assertEquals(6, raised.func_77952_i());
        assertTrue(mp.func_184592_cb().func_190926_b());
        assertSame(raised, mp.func_184614_ca());
        assertEquals(EnumHand.OFF_HAND, broken);
    }

    @Test
    public void shieldsTakeNoWearFromUnblockableOrNonLivingSources() {
        // Wear stays 0 for a source naming no entity, for a player source passed through the call
        // the test name calls unblockable, and for a hit of 0 damage.
        assertEquals(0, block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.titanShield), ItemStack.field_190927_a, 5, DamageSource.field_76379_h).func_77952_i());
        assertEquals(0, block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.titanShield), ItemStack.field_190927_a, 5, new EntityDamageSource("player", attacker).func_76348_h()).func_77952_i());
        assertEquals(0, block(EnumHand.MAIN_HAND, new ItemStack(LegendItems.titanShield), ItemStack.field_190927_a, 0, null).func_77952_i());
    }

    @Test
    public void tabsListScrollsAndAnvilAppliesThem() {
        // The mod's tab and a vanilla tab must each list the same scrolls in the same order.
        for (CreativeTabs tab : new CreativeTabs[] {LegendTabs.legendTab, CreativeTabs.field_78027_g}) {
            NonNullList<ItemStack> items = NonNullList.func_191196_a();
            tab.func_78018_a(items);
            List<String> listed = new ArrayList<String>();
            for (ItemStack is : items) {
                if (is.func_77973_b() == LegendItems.scroll) listed.add("plain");
                if (is.func_77973_b() == LegendItems.enchanted_scroll) {
                    // Only the first enchantment entry of each enchanted scroll is read.
                    NBTTagCompound e = LegendItems.enchanted_scroll.getEnchantments(is).func_150305_b(0);
                    // Each entry becomes the enchantment's registry path followed by its level,
                    // e.g. rage at level 1 gives rage1.
                    listed.add(Enchantment.func_185262_c(e.func_74765_d("id")).getRegistryName().func_110623_a() + e.func_74765_d("lvl"));
                }
            }
            assertEquals("[plain, quick_charge1, quick_charge2, quick_charge3, rage1, zeus1, zeus2, zeus3, marked1, marked2, marked3, reach1, reach2, reach3, confusion1]", listed.toString());
        }
        ItemStack sword = new ItemStack(LegendItems.legendSword);
        // The anvil yields a new sword with rage 1 and leaves the input sword without rage.
        ItemStack out = anvil(sword, LegendEnchantments.rage, 1);
        assertEquals(1, EnchantmentHelper.func_77506_a(LegendEnchantments.rage, out));
        assertEquals(0, EnchantmentHelper.func_77506_a(LegendEnchantments.rage, sword));
        // An empty left item gives an empty output, which the helper's assert pairs with cost 0.
        assertTrue(anvil(ItemStack.field_190927_a, LegendEnchantments.rage, 1).func_190926_b());
    }

    @Test
    public void enchantmentsActOnTheServerThroughPacket3() {
        ItemStack rage = anvil(new ItemStack(Items.field_151040_l), LegendEnchantments.rage, 1);
        hit(rage);
        assertFalse(mp.func_70644_a(MobEffects.field_76420_g));
        sp.func_70606_j(5);
        // Same sword, but with the client player's health at 5 the hit now gives the server player
        // the effect.
        hit(rage);
        assertTrue(mp.func_70644_a(MobEffects.field_76420_g));

        ItemStack zeus = null;
        // Zeus acts by chance, so up to 50 hits are tried, each with a newly enchanted sword,
        // until a bolt appears in the server world.
        for (int i = 0; i < 50 && server.field_73007_j.isEmpty(); i++) hit(zeus = anvil(new ItemStack(Items.field_151040_l), LegendEnchantments.zeus, 3));
        assertTrue(server.field_73007_j.get(0) instanceof EntityLightningBolt);
        // within its cooldown the same sword strikes no more
        for (int i = 0; i < 10; i++) hit(zeus);
        assertEquals(1, server.field_73007_j.size());

        EntityLivingBase marked = null;
        // Marked also acts by chance: up to 50 tries, each with a fresh sword and a fresh target,
        // until a target carries the effect.
        for (int i = 0; i < 50 && (marked == null || !marked.func_70644_a(MobEffects.field_188423_x)); i++) marked = hit(anvil(new ItemStack(Items.field_151040_l), LegendEnchantments.marked, 3));
        assertTrue(marked.func_70644_a(MobEffects.field_188423_x));

        EntityLivingBase confused = hit(anvil(new ItemStack(LegendItems.legendBow), LegendEnchantments.confusion, 1));
        // Confusion, on the legend bow, counts as having acted when either coordinate read here is
        // no longer 0.
        assertTrue(confused.field_70165_t != 0 || confused.field_70161_v != 0);
    }

    /**
     * Builds the enchantment packet with the enchantment's registry path and the target's id as
     * text, -1 when there is no target, and sends it to the server as the client channel would.
     */
    private static void send(Enchantment e, Entity target) {
        LegendChannel.getChannel().sendToServer(new PacketExecuteEnchantment(1, e.getRegistryName().func_110623_a(), (target == null ? -1 : target.func_145782_y()) + ""));
    }

    @Test
    public void serverActsOnlyForHeldEnchantmentsOnLivingTargetsOnItsThread() throws Exception {
        EntityLivingBase t = new EntityLivingBase(server) {};
        server.func_72838_d(t);
        // The server player holds an unenchanted sword, so zeus and rage sent for a valid living
        // target must do nothing.
        mp.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        send(LegendEnchantments.zeus, t);
        send(LegendEnchantments.rage, t);
        assertTrue(server.field_73007_j.isEmpty());
        assertFalse(mp.func_70644_a(MobEffects.field_76420_g));
        // a target gone or not living is left alone
        Entity item = new EntityItem(server, 0, 0, 0, new ItemStack(Items.field_151040_l));
        server.func_72838_d(item);
        // Each of zeus, marked and confusion is held at level 1, confusion on the legend bow, then
        // sent once with no target and once aimed at a dropped-item entity.
        for (Enchantment e : new Enchantment[] {LegendEnchantments.zeus, LegendEnchantments.marked, LegendEnchantments.confusion}) {
            mp.func_184611_a(EnumHand.MAIN_HAND, anvil(new ItemStack(e == LegendEnchantments.confusion ? LegendItems.legendBow : Items.field_151040_l), e, 1));
            send(e, null);
            send(e, item);
        }
        // sent from the network thread, it acts on the server's next tick
        mp.func_184611_a(EnumHand.MAIN_HAND, anvil(new ItemStack(Items.field_151040_l), LegendEnchantments.rage, 1));
        Thread network = new Thread(() -> send(LegendEnchantments.rage, t));
        network.start();
        network.join();
        // The send has finished, yet the effect is absent: the handler defers the work until the
        // server ticks.
        assertFalse(mp.func_70644_a(MobEffects.field_76420_g));
        start.server.tick();
        assertTrue(mp.func_70644_a(MobEffects.field_76420_g));
        // the integrated server's own attack event sends nothing more
        mp.func_184589_d(MobEffects.field_76420_g);
        mp.func_70606_j(5);
        // At health 5, a hit from a source naming the server player would give rage if this path
        // sent a packet; health goes back to 20 before the check.
        t.func_70097_a(new EntityDamageSource("player", mp), 5);
        mp.func_70606_j(20);
        assertFalse(mp.func_70644_a(MobEffects.field_76420_g));
    }
}
