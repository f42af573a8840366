/*
 * Tests the legend bows on a client boot that gives both a client player sp and a server player
 * mp. press() marks key 46 and posts a client tick START event, and the tests read the outcome
 * from mp's bow stack, so a key press must change the server-side stack. shoot() fires whatever mp
 * holds in hotbar slot 0, and arrows() reads the arrow entities back from the server world. Before
 * each test, inventories and arrows are cleared and field_75098_d is reset, so no state carries
 * over between tests.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.packet.PacketUpdateBowType;
import example.ExampleStart;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BowTest {
    /**
     * start is shared by the whole class; sp, mp and world are read from it again before each
     * test.
     */
    static ExampleStart start;
    EntityPlayer sp;
    EntityPlayerMP mp;
    World world;

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.CLIENT);
    }

    /**
     * Empties both main inventories and removes every EntityArrow, so arrows() sees only this
     * test's shots; field_75098_d is turned off again after serverChecksBowTypeRequests sets it.
     */
    @Before
    public void clear() {
        sp = start.client.field_71439_g;
        mp = start.serverPlayer;
        world = mp.field_70170_p;
        sp.field_71071_by.field_70462_a.clear();
        mp.field_71071_by.field_70462_a.clear();
        mp.field_71075_bZ.field_75098_d = false;
        world.field_72996_f.removeIf(e -> e instanceof EntityArrow);
    }

    /**
     * A legendArrow stack carrying the named effect, set through
     * LegendBowEnchantments.applyEnchantment.
     */
    private static ItemStack arrow(String ench) {
        ItemStack is = new ItemStack(LegendItems.legendArrow);
        LegendBowEnchantments.applyEnchantment(ench, is);
        return is;
    }

    /**
     * An anonymous EntityLivingBase added to w, used as the hit target.
     */
    private static EntityLivingBase target(World w) {
        EntityLivingBase t = new EntityLivingBase(w) {};
        w.func_72838_d(t);
        return t;
    }

    private void press() {
        KeyBinding.func_74507_a(46);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
    }

    /**
     * Selects slot 0 and keeps the stack already there, or puts in a new bow if the slot is empty.
     * Then calls func_77659_a with MAIN_HAND, runs 20 func_70071_h_ updates, and finishes with
     * func_184597_cx.
     */
    private void shoot(Item bow) {
        mp.field_71071_by.field_70461_c = 0;
        mp.field_71071_by.field_70462_a.set(0, mp.field_71071_by.field_70462_a.get(0).func_190926_b() ? new ItemStack(bow) : mp.field_71071_by.field_70462_a.get(0));
        mp.func_184614_ca().func_77973_b().func_77659_a(world, mp, EnumHand.MAIN_HAND);
        for (int i = 0; i < 20; i++) mp.func_70071_h_();
        mp.func_184597_cx();
    }

    private EntityArrow[] arrows() {
        return world.field_72996_f.stream().filter(e -> e instanceof EntityArrow).toArray(EntityArrow[]::new);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void legendBowTogglesShootsHitsSavesAndRenders() {
        // The server side holds this exact bow instance, so effect changes can be read straight
        // off it; the client gets a separate stack.
        ItemStack bow = new ItemStack(LegendItems.legendBow);
        sp.field_71071_by.field_70462_a.set(0, new ItemStack(LegendItems.legendBow));
        mp.field_71071_by.field_70462_a.set(0, bow);
        // With no legend arrows in either inventory, a press leaves the bow with no effect.
        press();
        assertNull(LegendBowEnchantments.getEnchantment(bow));
        // A wither arrow in slot 5 on both sides makes the next press pick wither.
        sp.field_71071_by.field_70462_a.set(5, arrow("wither"));
        mp.field_71071_by.field_70462_a.set(5, arrow("wither"));
        press();
        assertEquals("wither", LegendBowEnchantments.getEnchantmentKey(bow));

        shoot(LegendItems.legendBow);
        // The shot must use up the wither arrow in slot 5.
        assertTrue(mp.field_71071_by.func_70301_a(5).func_190926_b());
        EntityLegendArrow shot = (EntityLegendArrow) arrows()[0];
        assertEquals("wither", shot.getEnchantment().getKey());
        EntityLivingBase t = target(world);
        // A hit through a RayTraceResult must leave MobEffects.field_82731_v on the target.
        shot.func_184549_a(new RayTraceResult(t));
        assertTrue(t.func_70644_a(MobEffects.field_82731_v));

        // The arrow is saved to NBT and read back. The effect key must survive, and picking the
        // arrow up with func_70100_b_ must put a wither arrow into slot 1, the first empty slot
        // after the bow.
        EntityLegendArrow loaded = new EntityLegendArrow(world);
        loaded.func_70020_e(shot.func_189511_e(new NBTTagCompound()));
        assertEquals("wither", loaded.getEnchantment().getKey());
        loaded.func_70100_b_(mp);
        assertEquals("wither", LegendBowEnchantments.getEnchantmentKey(mp.field_71071_by.func_70301_a(1)));
        // Renders through the factory registered for EntityLegendArrow; the last texture bound
        // must be the wither arrow's.
        Render r = ((IRenderFactory) RenderingRegistry.ENTITY_RENDERERS.get(EntityLegendArrow.class)).createRenderFor(start.client.func_175598_ae());
        r.func_76986_a(loaded, 0, 0, 0, 0, 0);
        assertEquals(new ResourceLocation("legendmod:textures/entities/witherArrow.png"), start.client.func_110434_K().bound.get(start.client.func_110434_K().bound.size() - 1));

        // the server's slot synced back to the client, as the game does
        sp.field_71071_by.field_70462_a.set(0, bow.func_77946_l());
        // Pressing while the bow already carries wither must leave mp's bow with no effect.
        press();
        assertFalse(LegendBowEnchantments.hasEnchantment(bow));
    }

    @Test
    public void serverChecksBowTypeRequests() throws Exception {
        ItemStack bow = new ItemStack(LegendItems.legendBow);
        mp.field_71071_by.field_70462_a.set(0, bow);
        // While field_75098_d is false, the request (0, false, "poison") changes nothing. Once it
        // is true, (9, …) is still refused and (0, …) applies poison to the bow in slot 0.
        LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(0, false, "poison"));
        assertFalse(LegendBowEnchantments.hasEnchantment(bow));
        mp.field_71075_bZ.field_75098_d = true;
        LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(9, false, "poison"));
        assertFalse(LegendBowEnchantments.hasEnchantment(bow));
        LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(0, false, "poison"));
        assertEquals("poison", LegendBowEnchantments.getEnchantmentKey(bow));
        // creative: shoots without legend arrows
        shoot(LegendItems.legendBow);
        assertEquals("poison", ((EntityLegendArrow) arrows()[0]).getEnchantment().getKey());
        // sent from the network thread, it acts on the server's next tick
        Thread network = new Thread(() -> LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(0, true, null)));
        network.start();
        network.join();
        // join() ensures the send has finished, yet the key still reads poison, so the handler
        // must hold its work until start.server.tick().
        assertEquals("poison", LegendBowEnchantments.getEnchantmentKey(bow));
        start.server.tick();
        assertFalse(LegendBowEnchantments.hasEnchantment(bow));
    }

    @Test
    public void plainLegendBowShootsAsTheGamesBow() {
        // Two of the game's arrows in slot 3: one shot must spawn one arrow that is not a legend
        // arrow and use exactly one of them.
        mp.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151032_g, 2));
        shoot(LegendItems.legendBow);
        assertEquals(1, arrows().length);
        assertFalse(arrows()[0] instanceof EntityLegendArrow);
        assertEquals(1, mp.field_71071_by.func_70301_a(3).func_190916_E());
    }

    @Test
    public void multiArrowBowShootsTaggedArrowsThatAllHurt() {
        mp.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151032_g, 2));
        // multiArrowBow3 spawns three arrows but takes only one from slot 3.
        shoot(LegendItems.multiArrowBow3);
        EntityArrow[] shot = arrows();
        assertEquals(3, shot.length);
        assertEquals(1, mp.field_71071_by.func_70301_a(3).func_190916_E());
        EntityLivingBase t = target(world);
        // Every arrow carries titan_multi_arrow_tag, and each hit must lower health even though
        // the hits land back to back.
        for (EntityArrow a : shot) {
            assertTrue(a.func_184216_O().contains("titan_multi_arrow_tag"));
            float health = t.func_110143_aJ();
            a.func_184549_a(new RayTraceResult(t));
            assertTrue(t.func_110143_aJ() < health);
        }
        // an untagged arrow right after is held off by hurt-resistance time
        float health = t.func_110143_aJ();
        // Built with func_185052_a from the game's arrow item and aimed with func_70186_c, this
        // arrow carries no tag, so health must not change.
        EntityArrow plain = ((ItemArrow) Items.field_151032_g).func_185052_a(world, new ItemStack(Items.field_151032_g), mp);
        plain.func_70186_c(0, 0, 1, 3, 0);
        plain.func_184549_a(new RayTraceResult(t));
        assertEquals(health, t.func_110143_aJ(), 0);
    }
}
