/*
 * Checks the mod's parachute, diamond apple, three armor sets, swords and great swords, the
 * cooldown-removing craft and attack handlers, and the fall-reduce potions, on a server-only boot.
 * Each test builds fresh server players through player(), optionally wearing armor, so state
 * carries only through stacks shared within one test. Chance-based effects are checked by counting
 * over hundreds of trials and accepting a range, which tolerates randomness yet catches a chance
 * that is far off or missing.
 */
package code.aterstones.legend;

import static org.junit.Assert.*;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.item.ItemParachute;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.potion.LegendPotions;
import example.ExampleStart;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    private static ExampleStart start;
    /**
     * Name of the attribute the tests read as attack speed.
     */
    private static final String SPEED = SharedMonsterAttributes.field_188790_f.func_111108_a();

    @BeforeClass
    public static void boot() {
        start = ExampleStart.boot(Side.SERVER);
    }

    /**
     * New server player named P in the server world returned for 0, wearing each given item in the
     * slot its armor type names; every item passed must be armor or the cast fails.
     */
    private static EntityPlayerMP player(Item... armor) {
        EntityPlayerMP p = new EntityPlayerMP(start.server.func_71218_a(0), "P");
        for (Item a : armor) p.func_184201_a(((ItemArmor) a).field_77881_a, new ItemStack(a));
        return p;
    }

    /**
     * Reads the one modifier the stack gives the named attribute in that slot, failing unless
     * there is exactly one.
     */
    private static double amount(ItemStack s, EntityEquipmentSlot slot, String attribute) {
        Collection<AttributeModifier> m = s.func_111283_C(slot).get(attribute);
        assertEquals(1, m.size());
        return m.iterator().next().func_111164_d();
    }

    @Test
    public void parachuteTogglesSlowsTheFallAndIsUntagged() {
        EntityPlayerMP p = player();
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(LegendItems.parachute));
        LegendItems.parachute.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
        // Using the parachute once tags the player; using it again removes the tag.
        assertTrue(ItemParachute.isTagged(p));
        // Falling at speed -1 with fall distance 9 builds up before the tick.
        p.field_70181_x = -1;
        p.field_70143_R = 9;
        // The handler runs at the start and the end of the tick, so the speed is halved twice.
        p.func_70071_h_();
        // -1 × 0.5 × 0.5 = -0.25, and the built-up fall distance is cleared.
        assertEquals(-0.25, p.field_70181_x, 1e-9);
        assertEquals(0, p.field_70143_R, 0);
        p.func_180430_e(30, 1);
        // While tagged, a 30-block fall costs no health.
        assertEquals(20, p.func_110143_aJ(), 0);
        LegendItems.parachute.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
        assertFalse(ItemParachute.isTagged(p));
        LegendItems.parachute.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
        // Dropping the held parachute also removes the tag.
        p.func_71040_bB(true);
        assertFalse(ItemParachute.isTagged(p));
        ItemParachute.tag(p);
        // A tag without the parachute in hand is removed after one tick, so the 13-block fall then
        // costs 10 health, as it does for the unprotected player in the potion test.
        p.func_70071_h_();
        assertFalse(ItemParachute.isTagged(p));
        p.func_180430_e(13, 1);
        assertEquals(10, p.func_110143_aJ(), 0);
    }

    @Test
    public void diamondAppleGivesAbsorptionAndRegeneration() {
        EntityPlayerMP p = player();
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(LegendItems.diamondApple));
        p.func_184598_c(EnumHand.MAIN_HAND);
        // 32 ticks of use finish eating the apple.
        for (int i = 0; i < 32; i++) p.func_70071_h_();
        PotionEffect abs = p.func_70660_b(MobEffects.field_76444_x), reg = p.func_70660_b(MobEffects.field_76428_l);
        // First effect at amplifier 1 for 2400 ticks, second at amplifier 2 for 100 ticks, and the
        // stack is used up.
        assertEquals(Arrays.asList(1, 2400, 2, 100), Arrays.asList(abs.func_76458_c(), abs.func_76459_b(), reg.func_76458_c(), reg.func_76459_b()));
        assertTrue(p.func_184614_ca().func_190926_b());
    }

    @Test
    public void legendArmorBoostsHealthOnlyInItsOwnSlot() {
        String health = SharedMonsterAttributes.field_111267_a.func_111108_a();
        // The chestplate adds 4 in the chest slot, the helmet 2 in the head slot, and the helmet
        // adds nothing when read for the chest slot.
        assertEquals(4, amount(new ItemStack(LegendItems.legendChestplate), EntityEquipmentSlot.CHEST, health), 0);
        assertEquals(2, amount(new ItemStack(LegendItems.legendHelmet), EntityEquipmentSlot.HEAD, health), 0);
        assertTrue(new ItemStack(LegendItems.legendHelmet).func_111283_C(EntityEquipmentSlot.CHEST).isEmpty());
    }

    @Test
    public void netherArmorStopsFireAndLavaAFullSetAlwaysOnePieceByChance() {
        EntityPlayerMP p = player(LegendItems.netherBoots, LegendItems.netherLeggings, LegendItems.netherChestplate, LegendItems.netherHelmet);
        // Sets the player on fire before the fire-type hits.
        p.func_70015_d(5);
        // A full nether set blocks each of the three fire-type sources in all 150 hits, ends not
        // burning, and keeps 20 health, while the magic-type source still hurts.
        for (int i = 0; i < 50; i++)
            for (DamageSource s : new DamageSource[] {DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c})
                assertFalse(p.func_70097_a(s, 4));
        assertFalse(p.func_70027_ad());
        assertEquals(20, p.func_110143_aJ(), 0);
        assertTrue(p.func_70097_a(DamageSource.field_76376_m, 4));
        EntityPlayerMP q = player(LegendItems.netherBoots);
        int blocked = 0;
        // Boots alone block the third source only by chance; the window 21 to 119 of 300 hits
        // allows for that.
        for (int i = 0; i < 300; i++) {
            q.field_70172_ad = 0;
            q.func_70606_j(20);
            if (!q.func_70097_a(DamageSource.field_76371_c, 1)) blocked++;
        }
        assertTrue(blocked + " of 300", blocked > 20 && blocked < 120);
    }

    @Test
    public void citrinArmorStopsMagicAndRemovesOrShortensBadEffects() {
        EntityPlayerMP p = player(LegendItems.citrinBoots, LegendItems.citrinLeggings, LegendItems.citrinChestplate, LegendItems.citrinHelmet);
        // A full citrin set blocks the magic-type source.
        assertFalse(p.func_70097_a(DamageSource.field_76376_m, 4));
        p.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100));
        p.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100));
        // One tick removes the harmful effect and leaves the other one ticking down normally, 100
        // to 99.
        p.func_70071_h_();
        assertNull(p.func_70660_b(MobEffects.field_76436_u));
        assertEquals(99, p.func_70660_b(MobEffects.field_76428_l).func_76459_b());
        EntityPlayerMP q = player(LegendItems.citrinLeggings);
        assertTrue(q.func_70097_a(DamageSource.field_76376_m, 4));
        q.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1));
        q.func_70071_h_();
        PotionEffect poison = q.func_70660_b(MobEffects.field_76436_u);
        // With leggings alone, one tick leaves a 100-tick amplifier-1 effect at 95 with the
        // amplifier unchanged.
        assertEquals(Arrays.asList(95, 1), Arrays.asList(poison.func_76459_b(), poison.func_76458_c()));
        q.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 3));
        // A 3-tick effect is gone after one tick because the shortening exceeds what remains.
        q.func_70071_h_();
        assertNull(q.func_70660_b(MobEffects.field_76419_f));
    }

    @Test
    public void armorDamageRisesByAtMostThreeAndTexturesFollowTheLayerRule() {
        EntityPlayerMP p = player();
        ItemStack citrin = new ItemStack(LegendItems.citrinHelmet), legend = new ItemStack(LegendItems.legendHelmet);
        // 50 damage raises the citrin helmet's wear by only 3 and leaves the legend helmet at 0.
        citrin.func_77972_a(50, p);
        legend.func_77972_a(50, p);
        assertEquals(3, citrin.func_77952_i());
        assertEquals(0, legend.func_77952_i());
        // Setting wear directly to 1 is not capped.
        citrin.func_77964_b(1);
        assertEquals(1, citrin.func_77952_i());
        // The citrin stack is passed each time, yet the path follows the item the method is called
        // on; only the legs slot takes layer 2.
        assertEquals("legendmod:textures/armor/NetherArmor_layer_2.png", LegendItems.netherLeggings.getArmorTexture(citrin, p, EntityEquipmentSlot.LEGS, null));
        assertEquals("legendmod:textures/armor/CitrinArmor_layer_1.png", LegendItems.citrinHelmet.getArmorTexture(citrin, p, EntityEquipmentSlot.HEAD, null));
        assertEquals("legendmod:textures/armor/LegendArmor_layer_1.png", LegendItems.legendBoots.getArmorTexture(citrin, p, EntityEquipmentSlot.FEET, null));
    }

    // Hits 200 fresh targets with the stack and counts those the check sees.
    private static int hits(ItemStack sword, Predicate<EntityLivingBase> seen) {
        // One hitting player per call, while each of the 200 hits goes to a new target; wear
        // builds on the single stack passed.
        EntityPlayerMP attacker = player();
        int n = 0;
        for (int i = 0; i < 200; i++) {
            EntityPlayerMP target = player();
            sword.func_77973_b().func_77644_a(sword, target, attacker);
            if (seen.test(target)) n++;
        }
        return n;
    }

    @Test
    public void swordsActOnHitByChanceAndLegendSwordsTakeNoDamage() {
        ItemStack nether = new ItemStack(LegendItems.netherSword), legend = new ItemStack(LegendItems.titanGreatSword);
        ItemStack plain = new ItemStack(LegendItems.diamondSword), wither = new ItemStack(LegendItems.diamondSword);
        LegendSwordEnchantments.applyEnchantment("wither2", wither);
        LegendSwordEnchantments.applyEnchantment("fire", legend);
        Predicate<EntityLivingBase> poisoned = t -> t.func_70644_a(MobEffects.field_76436_u), burning = t -> t.func_70027_ad();
        int[] n = {hits(nether, burning), hits(new ItemStack(LegendItems.citrinGreatSword), poisoned),
                hits(wither, t -> t.func_70644_a(MobEffects.field_82731_v)), hits(legend, burning), hits(plain, burning.or(poisoned))};
        // Nether, citrin and fire-enchanted titan swords act on 21 to 89 of 200 targets, wither2
        // on 61 to 139, and an unenchanted diamond sword on none.
        assertTrue(Arrays.toString(n), n[0] > 20 && n[0] < 90 && n[1] > 20 && n[1] < 90 && n[2] > 60 && n[2] < 140 && n[3] > 20 && n[3] < 90 && n[4] == 0);
        // The nether sword wears 1 per hit, 200 in all, while the titan great sword takes none.
        assertEquals(200, nether.func_77952_i());
        assertEquals(0, legend.func_77952_i());
    }

    @Test
    public void swordTooltipsTellMaterialAndEffect() {
        ItemStack nether = new ItemStack(LegendItems.netherGreatSword), citrin = new ItemStack(LegendItems.citrinSword), legend = new ItemStack(LegendItems.legendSword);
        LegendSwordEnchantments.applyEnchantment("fire2", nether);
        LegendSwordEnchantments.applyEnchantment("blindness", legend);
        List<String> tips = new ArrayList<String>();
        for (ItemStack s : new ItemStack[] {nether, citrin, legend}) s.func_77973_b().func_77624_a(s, null, tips, null);
        // The great sword with fire2 adds two lines, its base chance and the enchantment's bonus;
        // the other two add one line each.
        assertEquals(Arrays.asList("§c25% Fire Chance", "§c+50% Chance Fire", "§225% Poison Chance", "§1+25% Chance Blindness"), tips);
    }

    @Test
    public void swordsListPlainAndOnePerEffectInTheirTabs() {
        NonNullList<ItemStack> legend = NonNullList.func_191196_a(), diamond = NonNullList.func_191196_a(), combat = NonNullList.func_191196_a();
        LegendItems.legendSword.func_150895_a(LegendTabs.legendTab, legend);
        // Both calls fill the same list, for 22 entries in all, the first of them unenchanted.
        LegendItems.diamondGreatSword.func_150895_a(CreativeTabs.field_78027_g, legend);
        LegendItems.diamondSword.func_150895_a(LegendTabs.legendTab, diamond);
        LegendItems.legendSword.func_150895_a(CreativeTabs.field_78037_j, combat);
        assertEquals(22, legend.size());
        // The diamond sword lists 10 entries in the mod's tab, each carrying an effect.
        assertEquals(10, diamond.size());
        // The legend sword lists nothing in this other vanilla tab.
        assertEquals(0, combat.size());
        assertFalse(LegendSwordEnchantments.hasEnchantment(legend.get(0)));
        for (ItemStack s : diamond) assertTrue(LegendSwordEnchantments.hasEnchantment(s));
    }

    @Test
    public void greatSwordsAttackSlowerAndSwingWithFatigue() {
        // The titan great sword's speed modifier is -3, while the legend sword's equals a vanilla
        // sword's.
        assertEquals(-3, amount(new ItemStack(LegendItems.titanGreatSword), EntityEquipmentSlot.MAINHAND, SPEED), 0);
        assertEquals(amount(new ItemStack(Items.field_151048_u), EntityEquipmentSlot.MAINHAND, SPEED), amount(new ItemStack(LegendItems.legendSword), EntityEquipmentSlot.MAINHAND, SPEED), 0);
        EntityPlayerMP p = player(), q = player();
        // Swinging a great sword gives the swinger fatigue at amplifier 2 for 11 ticks; a legend
        // sword swing gives no effect at all.
        assertFalse(LegendItems.netherGreatSword.onEntitySwing(p, new ItemStack(LegendItems.netherGreatSword)));
        PotionEffect fatigue = p.func_70660_b(MobEffects.field_76419_f);
        assertEquals(Arrays.asList(2, 11), Arrays.asList(fatigue.func_76458_c(), fatigue.func_76459_b()));
        assertFalse(LegendItems.legendSword.onEntitySwing(q, new ItemStack(LegendItems.legendSword)));
        assertTrue(q.func_70651_bq().isEmpty());
    }

    @Test
    public void cooldownRemoverOnCraftAndAttackKeepsTheOtherModifiers() {
        EntityPlayerMP p = player();
        String damage = SharedMonsterAttributes.field_111264_e.func_111108_a();
        ItemStack crafted = new ItemStack(LegendItems.netherSword), held = new ItemStack(LegendItems.citrinGreatSword), crystal = new ItemStack(LegendItems.crystal);
        double heldDamage = amount(held, EntityEquipmentSlot.MAINHAND, damage);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(p, crafted, null));
        // Posted twice for the same stack, yet the crafted sword ends with exactly two modifiers,
        // so the handler does not stack copies.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(p, crafted, null));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(p, crystal, null));
        p.func_184611_a(EnumHand.MAIN_HAND, held);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, player()));
        // Speed becomes 9999999 on both the crafted and the held sword while their damage
        // modifiers stay as before; the crystal receives no tag.
        assertEquals(9999999, amount(crafted, EntityEquipmentSlot.MAINHAND, SPEED), 0);
        assertEquals(5.5, amount(crafted, EntityEquipmentSlot.MAINHAND, damage), 0);
        assertEquals(2, crafted.func_111283_C(EntityEquipmentSlot.MAINHAND).size());
        assertEquals(9999999, amount(held, EntityEquipmentSlot.MAINHAND, SPEED), 0);
        assertEquals(heldDamage, amount(held, EntityEquipmentSlot.MAINHAND, damage), 0);
        assertFalse(crystal.func_77942_o());
    }

    private static PotionType brew(ItemStack potion, Item ingredient) {
        // Potion type of the brewing result for that potion and ingredient.
        return PotionUtils.func_185191_c(BrewingRecipeRegistry.getOutput(potion, new ItemStack(ingredient)));
    }

    @Test
    public void fallReducePotionBrewsAndReducesFallDamage() {
        ItemStack awkward = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185233_e);
        ItemStack fall = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), LegendPotions.FALL_REDUCE);
        // Three ingredients lead from awkward to the base potion, then from it to the long and the
        // strong forms.
        assertSame(LegendPotions.FALL_REDUCE, brew(awkward, Items.field_151008_G));
        assertSame(LegendPotions.LONG_FALL_REDUCE, brew(fall, Items.field_151137_ax));
        assertSame(LegendPotions.STRONG_FALL_REDUCE, brew(fall, Items.field_151114_aO));
        // gunpowder makes a splash potion, and splash potions brew on as splash potions
        ItemStack splash = BrewingRecipeRegistry.getOutput(fall, new ItemStack(Items.field_151016_H));
        assertSame(Items.field_185155_bH, splash.func_77973_b());
        assertSame(Items.field_185155_bH, BrewingRecipeRegistry.getOutput(splash, new ItemStack(Items.field_151137_ax)).func_77973_b());
        // A splash potion brewed on still yields the long potion type.
        assertSame(LegendPotions.LONG_FALL_REDUCE, brew(splash, Items.field_151137_ax));
        EntityPlayerMP p = player(), q = player(), r = player();
        p.func_70690_d(new PotionEffect(LegendPotions.fallReduce, 100, 0));
        q.func_70690_d(new PotionEffect(LegendPotions.fallReduce, 100, 1));
        for (EntityPlayerMP e : Arrays.asList(p, q, r)) e.func_180430_e(13, 1);
        // A 13-block fall costs 5 health at amplifier 0, 2 at amplifier 1, and 10 without the
        // effect.
        assertEquals(Arrays.asList(15f, 18f, 10f), Arrays.asList(p.func_110143_aJ(), q.func_110143_aJ(), r.func_110143_aJ()));
    }
}
