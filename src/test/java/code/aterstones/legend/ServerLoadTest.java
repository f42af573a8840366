/*
 * Boots the mod on the server side and checks both what loading registered and how the mod reacts
 * to hits and damage in the server's dimension 0 world. spawn adds a named player to that world.
 * hit equips an enchanted item in the attacker's main hand, then posts a LivingHurtEvent for the
 * target on the Forge event bus, so the tests reach the mod's handlers without real combat.
 * Effects that fire only by chance are retried up to 100 times, and lightning is observed through
 * the world's weather effect list. The world is shared, so players and bolts pile up across tests.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.item.LegendItems;
import example.ExampleStart;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerLoadTest {
    private static ExampleStart start;
    /**
     * Shared by every test in the class, so each test spawns players under its own names and
     * measures bolts relative to what is already there.
     */
    private static WorldServer world;

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.SERVER);
        world = start.server.func_71218_a(0);
    }

    @Test
    public void loadsOnTheServer() {
        assertSame(start.mod, LegendMod.getInstance());
        // The legendmod channel must hold four message types; the generator count reads the global
        // GameRegistry list, so it covers every generator registered in this JVM.
        assertEquals(4, NetworkRegistry.INSTANCE.getChannels().get("legendmod").getMessages().size());
        assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler("legendmod"));
        assertEquals(5, GameRegistry.WORLD_GENERATORS.size());
    }

    @Test
    public void fullNetherArmorCancelsLavaDamage() {
        EntityPlayerMP player = spawn("Bare");
        // Lava damage of 4 lands on a player without armour; with all four nether pieces worn, the
        // same damage is refused and health must still read 20.
        assertTrue(player.func_70097_a(DamageSource.field_76371_c, 4));
        player = spawn("Armored");
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(LegendItems.netherHelmet));
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(LegendItems.netherChestplate));
        player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(LegendItems.netherLeggings));
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(LegendItems.netherBoots));
        assertFalse(player.func_70097_a(DamageSource.field_76371_c, 4));
        assertEquals(20.0F, player.func_110143_aJ(), 0);
    }

    @Test
    public void enchantedHitsActOnTheServer() {
        EntityPlayerMP attacker = spawn("Attacker"), target = spawn("Target");
        // At health 3 the rage hit must grant strength; the next test shows that a full-health
        // attacker gets none.
        attacker.func_70606_j(3);
        hit(attacker, target, LegendItems.legendSword, LegendEnchantments.rage, 1);
        assertTrue(attacker.func_70644_a(MobEffects.field_76420_g));
        // Zeus strikes only by chance, so the hit repeats until the world's weather effect list
        // holds a bolt or 100 tries pass.
        for (int i = 0; i < 100 && world.field_73007_j.isEmpty(); i++)
            hit(attacker, target, LegendItems.legendSword, LegendEnchantments.zeus, 3);
        assertFalse(world.field_73007_j.isEmpty());
        for (int i = 0; i < 100 && !target.func_70644_a(MobEffects.field_188423_x); i++)
            hit(attacker, target, LegendItems.legendSword, LegendEnchantments.marked, 3);
        assertTrue(target.func_70644_a(MobEffects.field_188423_x));
        // The target's x and z before the confusion hit; the bow hit must change at least one of
        // them.
        double x = target.field_70165_t, z = target.field_70161_v;
        hit(attacker, target, LegendItems.legendBow, LegendEnchantments.confusion, 1);
        assertTrue(x != target.field_70165_t || z != target.field_70161_v);
    }

    @Test
    public void rageNeedsLowHealthAndZeusWaitsOutItsCooldown() {
        EntityPlayerMP attacker = spawn("Healthy"), target = spawn("Victim");
        hit(attacker, target, LegendItems.legendSword, LegendEnchantments.rage, 1);
        assertFalse(attacker.func_70644_a(MobEffects.field_76420_g));
        ItemStack sword = new ItemStack(LegendItems.legendSword);
        // Level 4 zeus, equipped once: three hurt events in a row must add just one bolt, as the
        // later hits fall inside the cooldown. Counting from bolts ignores bolts left by other
        // tests.
        sword.func_77966_a(LegendEnchantments.zeus, 4);
        attacker.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
        int bolts = world.field_73007_j.size();
        for (int i = 0; i < 3; i++)
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new EntityDamageSource("player", attacker), 2));
        assertEquals(bolts + 1, world.field_73007_j.size());
    }

    /**
     * On each call, a fresh stack carrying only the given enchantment replaces the main-hand item;
     * the event reports 2 damage from a player source.
     */
    private static void hit(EntityPlayerMP attacker, EntityPlayerMP target, Item item, Enchantment ench, int level) {
        ItemStack stack = new ItemStack(item);
        stack.func_77966_a(ench, level);
        attacker.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new EntityDamageSource("player", attacker), 2));
    }

    private static EntityPlayerMP spawn(String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        world.func_72838_d(player);
        return player;
    }
}
