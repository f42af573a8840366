/*
 * Checks the mod's screens and containers and the per-player save inventory kept in a capability,
 * on one booted client-and-server pair. Before each test this instance registers on the event bus,
 * and after it unregisters and the client screen is closed, so the two handlers can swap the save
 * container or stop the death drop only within the test that sets swap or veto. Helpers use the
 * held item, render the open screen and collect the text the font recorded, spawn players with two
 * crystals in their save inventory, count dropped crystals, and post a clone event for a new
 * player.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.capablitity.ITitanCapability;
import code.aterstones.legend.capablitity.TitanCapabilityHandler;
import code.aterstones.legend.container.ContainerBackpack;
import code.aterstones.legend.container.ContainerOrkusTable;
import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.events.SaveInventoryDropEvent;
import code.aterstones.legend.events.SaveInventoryOpenEvent;
import code.aterstones.legend.gui.GuiBackpack;
import code.aterstones.legend.gui.GuiOrkusTable;
import code.aterstones.legend.gui.GuiSaveInv;
import code.aterstones.legend.inventory.InventoryBackpack;
import code.aterstones.legend.inventory.InventorySaveInv;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.saveinv.PacketOpenSaveInventory;
import example.ExampleStart;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GuiTest {
    static Minecraft mc;
    static WorldServer world;
    static EntityPlayerMP player;
    /**
     * JUnit makes a new instance per test, so swap starts null and veto false in each test.
     */
    ContainerSaveInv swap;
    boolean veto;

    @BeforeClass
    public static void boot() {
        ExampleStart start = ExampleStart.boot(Side.CLIENT);
        mc = start.client;
        world = start.server.func_71218_a(0);
        player = start.serverPlayer;
    }

    @Before
    public void listen() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @After
    public void unlisten() {
        MinecraftForge.EVENT_BUS.unregister(this);
        mc.func_147108_a(null);
    }

    @SubscribeEvent
    public void onOpen(SaveInventoryOpenEvent e) {
        // Replaces the container the save inventory opens with, only once a test has set swap.
        if (swap != null) e.setContainer(swap);
    }

    @SubscribeEvent
    public void onDrop(SaveInventoryDropEvent e) {
        if (veto) e.setShouldDrop(false);
    }

    private static ITitanCapability cap(EntityPlayer p) {
        return TitanCapabilityHandler.getCapablity(p);
    }

    /**
     * Clears the font's record, renders the screen held in field_71462_r once and returns the
     * drawn text, e.g. "[SaveInventory]"; a screen must already be open.
     */
    private static String drawn() {
        mc.field_71466_p.drawn.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0);
        return mc.field_71466_p.drawn.toString();
    }

    @Test
    public void orkusTableOpensGui2WithItsName() {
        BlockPos pos = new BlockPos(3, 70, 3);
        world.func_175656_a(pos, LegendBlocks.orkus_table.func_176223_P());
        mc.field_71441_e.func_175656_a(pos, LegendBlocks.orkus_table.func_176223_P());
        // Activating on the client world reports success but must open no screen there.
        assertTrue(LegendBlocks.orkus_table.func_180639_a(mc.field_71441_e, pos, world.func_180495_p(pos), mc.field_71439_g, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertNull(mc.field_71462_r);
        // Only activation on the server side opens the container, and the client then shows the
        // table's screen.
        LegendBlocks.orkus_table.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertTrue(player.field_71070_bA instanceof ContainerOrkusTable);
        assertTrue(mc.field_71462_r instanceof GuiOrkusTable);
        assertEquals("[container.orkusTable]", drawn());
    }

    /**
     * Uses the main-hand item on the server, requires SUCCESS, and returns whatever container the
     * server player now has open.
     */
    private static Container use() {
        ItemStack held = player.func_184614_ca();
        assertEquals(EnumActionResult.SUCCESS, held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        return player.field_71070_bA;
    }

    /**
     * The server player gets the returned stack, the client player a separate stack, so both sides
     * hold a backpack.
     */
    private static ItemStack holdBackpack() {
        ItemStack pack = new ItemStack(LegendItems.mediumBackpack);
        player.func_184611_a(EnumHand.MAIN_HAND, pack);
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, pack.func_77946_l());
        return pack;
    }

    @Test
    public void backpackOpensAndKeepsItsContents() {
        ItemStack pack = holdBackpack();
        Container c = use();
        assertTrue(c instanceof ContainerBackpack);
        // 12 backpack slots followed by 36 player slots.
        assertEquals(12 + 36, c.field_75151_b.size());
        assertTrue(mc.field_71462_r instanceof GuiBackpack);
        assertEquals("[item.ItemBackpackMedium.name]", drawn());
        c.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h, 5));
        // Filling a slot writes the contents into the held stack's tag at once, which is where
        // they persist.
        assertTrue(pack.func_77978_p().func_74764_b("backpack_inventory"));
        // Resetting the open container to the player's own one lets use open a fresh backpack
        // container, which must read the 5 items back from the tag.
        player.field_71070_bA = player.field_71069_bz;
        assertEquals(5, use().func_75139_a(0).func_75211_c().func_190916_E());
    }

    @Test
    public void backpackRefusesBackpacksShiftClicksAndOpensOnlyOnServerStanding() {
        ItemStack pack = holdBackpack();
        Container c = use();
        // A backpack slot rejects another backpack.
        assertFalse(c.func_75139_a(0).func_75214_a(new ItemStack(LegendItems.smallBackpack)));
        player.field_71071_by.func_70299_a(9, new ItemStack(LegendItems.crystal, 2));
        // Slot 12 is the first player slot after the 12 backpack slots; the shift-click moves the
        // crystals from player inventory index 9 into backpack slot 0.
        c.func_82846_b(player, 12);
        assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
        assertSame(LegendItems.crystal, c.func_75139_a(0).func_75211_c().func_77973_b());
        // Shifting them back lands them at player inventory index 8, and a backpack rebuilt from
        // the stack is empty, so the removal was also written to the tag.
        c.func_82846_b(player, 0);
        assertEquals(2, player.field_71071_by.func_70301_a(8).func_190916_E());
        assertTrue(new InventoryBackpack(pack).func_70301_a(0).func_190926_b());
        player.field_71070_bA = player.field_71069_bz;
        mc.func_147108_a(null);
        // With this flag set, use returns PASS; per the test name the backpack opens only while
        // the player is standing.
        player.func_70095_a(true);
        assertEquals(EnumActionResult.PASS, pack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        player.func_70095_a(false);
        // Use on the client world also passes and opens neither a container nor a screen.
        assertEquals(EnumActionResult.PASS, pack.func_77973_b().func_77659_a(mc.field_71441_e, mc.field_71439_g, EnumHand.MAIN_HAND).func_188397_a());
        assertSame(player.field_71069_bz, player.field_71070_bA);
        assertNull(mc.field_71462_r);
    }

    /**
     * Opens the inventory screen on the client and clicks at (126, 16) with button 0, where the
     * save tab is.
     */
    private static void pressSaveTab() throws Exception {
        mc.func_147108_a(new GuiInventory(mc.field_71439_g));
        mc.field_71462_r.func_73864_a(126, 16, 0);
    }

    @Test
    public void saveTabOpensTheSaveInventory() throws Exception {
        InventorySaveInv inv = cap(player).getSaveInventory();
        inv.func_70299_a(2, new ItemStack(LegendItems.crystal, 3));
        pressSaveTab();
        // The server container wraps the capability's own inventory object.
        assertSame(inv, ((ContainerSaveInv) player.field_71070_bA).getSaveInv());
        assertTrue(mc.field_71462_r instanceof GuiSaveInv);
        ContainerSaveInv shown = (ContainerSaveInv) ((GuiContainer) mc.field_71462_r).field_147002_h;
        // The client container has 46 + 8 slots and its own copy of the inventory, still showing 3
        // crystals at index 2.
        assertEquals(46 + 8, shown.field_75151_b.size());
        assertNotSame(inv, shown.getSaveInv());
        assertEquals(3, shown.getSaveInv().func_70301_a(2).func_190916_E());
        assertEquals("[SaveInventory]", drawn());
        // With swap set, onOpen substitutes this container, so the next press must open exactly
        // it.
        swap = new ContainerSaveInv(player.field_71071_by, new InventorySaveInv(), true, player);
        pressSaveTab();
        assertSame(swap, player.field_71070_bA);
        // sent from the network thread, packet 1 opens the screen on the server's next tick
        player.field_71070_bA = player.field_71069_bz;
        Thread network = new Thread(() -> LegendChannel.getChannel().sendToServer(new PacketOpenSaveInventory()));
        network.start();
        network.join();
        // The send has finished, but the container changes only after the server ticks.
        assertSame(player.field_71069_bz, player.field_71070_bA);
        world.func_73046_m().tick();
        assertSame(swap, player.field_71070_bA);
    }

    /**
     * Spawns a server player with the given name and 2 crystals in save inventory slot 0.
     */
    private static EntityPlayerMP dying(String name) {
        EntityPlayerMP p = new EntityPlayerMP(world, name);
        world.func_72838_d(p);
        cap(p).getSaveInventory().func_70299_a(0, new ItemStack(LegendItems.crystal, 2));
        return p;
    }

    /**
     * Sums crystal counts over item entities added to the world list at or after index from;
     * callers record the list size just before the death so older entities are ignored.
     */
    private static int dropped(int from) {
        int n = 0;
        for (Entity e : world.field_72996_f.subList(from, world.field_72996_f.size()))
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == LegendItems.crystal) n += ((EntityItem) e).func_92059_d().func_190916_E();
        return n;
    }

    /**
     * New player with the old one's name, given the old one's data through a clone event posted
     * with true.
     */
    private static EntityPlayerMP respawn(EntityPlayerMP old) {
        EntityPlayerMP p = new EntityPlayerMP(world, old.func_70005_c_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, true));
        return p;
    }

    @Test
    public void deathDropsTheSaveInventoryUnlessVetoed() {
        EntityPlayerMP p = dying("Dies");
        int before = world.field_72996_f.size();
        p.func_70097_a(DamageSource.field_76376_m, 100);
        // Without a veto the death drops the 2 crystals, marks the capability dropped, and the
        // respawned player starts with a different save inventory.
        assertEquals(2, dropped(before));
        assertTrue(cap(p).isDropped());
        assertNotSame(cap(p).getSaveInventory(), cap(respawn(p)).getSaveInventory());
        veto = true;
        p = dying("Keeps");
        before = world.field_72996_f.size();
        p.func_70097_a(DamageSource.field_76376_m, 100);
        // With veto set nothing drops and the respawned player keeps the 2 crystals.
        assertEquals(0, dropped(before));
        EntityPlayerMP q = respawn(p);
        assertEquals(2, cap(q).getSaveInventory().func_70301_a(0).func_190916_E());
        // the respawned player's screen is built on its own inventory
        assertSame(q.field_71071_by, cap(q).getSaveContainer().func_75139_a(9).field_75224_c);
        // a return from the End keeps it too
        EntityPlayerMP t = new EntityPlayerMP(world, "Travels");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(t, q, false));
        assertEquals(2, cap(t).getSaveInventory().func_70301_a(0).func_190916_E());
    }

    @Test
    public void saveInventoryIsSavedAndLoadedWithThePlayer() {
        // Writes a player with 2 saved crystals to a tag and loads it into a new player, whose
        // save inventory must hold them again.
        NBTTagCompound tag = dying("Saved").func_189511_e(new NBTTagCompound());
        EntityPlayerMP loaded = new EntityPlayerMP(world, "Other");
        loaded.func_70020_e(tag);
        assertEquals(2, cap(loaded).getSaveInventory().func_70301_a(0).func_190916_E());
    }
}
