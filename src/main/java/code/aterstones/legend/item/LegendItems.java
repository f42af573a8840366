/*
 * Holds the mod's item instances as static fields, registers them and their inventory models, and
 * handles combat events tied to these items. registerItems must run first: it subscribes an
 * instance to the Forge event bus, fills the sword and bow enchantment lists, names and registers
 * the @Ignore items by hand, and registers every other Item field by reflection under its field
 * name. registerRenderers then maps those same names to models, which depends on the registry
 * names set earlier. The event handlers share getArmorProb, which turns the worn pieces of one
 * armor material into a score from 0 to 1, and isBadEffect, which reads a Potion flag through
 * reflection.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.item.render.LegendArrowModelResource;
import code.aterstones.legend.item.render.LegendBowModelResource;
import code.aterstones.legend.item.render.LegendSwordModelResource;
import code.aterstones.legend.util.Ignore;
import code.aterstones.legend.util.ReflectUtil;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LegendItems {
    public static final Item crystal = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemCrystal");
    public static final Item citrinIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemCitrinIngot");
    public static final Item legendIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemLegendIngot");
    public static final Item legendPowder = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemLegendPowder");
    public static final Item netherIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemNetherIngot");
    public static final Item netherShard = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemNetherShard");
    public static final Item swordHandle = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemSwordHandle").func_77625_d(1);
    public static final Item red_quartz = new ItemRedQuartz("ItemRedQuartz");
    public static final Item scroll = new ItemScroll("ItemScroll");
    public static final ItemEnchantedScroll enchanted_scroll = new ItemEnchantedScroll("ItemScrollEnchanted");
    public static final ItemParachute parachute = new ItemParachute();
    public static final ItemDiamondApple diamondApple = new ItemDiamondApple();
    public static final ItemBackpack smallBackpack = new ItemBackpack(BackpackSize.SMALL, "ItemBackpackSmall");
    public static final ItemBackpack mediumBackpack = new ItemBackpack(BackpackSize.MEDIUM, "ItemBackpackMedium");
    public static final ItemBackpack bigBackpack = new ItemBackpack(BackpackSize.BIG, "ItemBackpackBig");

    @Ignore
    public static final ItemLegendSword legendSword = new ItemLegendSword(ItemLegendSword.legend, "ItemLegendSword", true);
    @Ignore
    public static final ItemLegendSword netherSword = new ItemLegendSword(ItemLegendSword.nether, "ItemLegendSword_Nether", false);
    @Ignore
    public static final ItemLegendSword diamondSword = new ItemLegendSword(Item.ToolMaterial.DIAMOND, "ItemLegendSword_Diamond", false);
    @Ignore
    public static final ItemLegendSword citrinSword = new ItemLegendSword(ItemLegendSword.citrin, "ItemLegendSword_Citrin", false);

    /**
     * Great swords take a second name and an extra int argument and chain setSwingExtend(5). Like
     * the plain swords, their hand-set registry names differ from their unlocalized names, e.g.
     * titanGreatSword versus ItemLegendSword_GreatLegend.
     */
    @Ignore
    public static final ItemLegendSword titanGreatSword = new ItemLegendSword(ItemLegendSword.legendGreat, "GreatTitan", "ItemLegendSword_GreatLegend", true, -3).setSwingExtend(5);
    @Ignore
    public static final ItemLegendSword netherGreatSword = new ItemLegendSword(ItemLegendSword.netherGreat, "GreatNether", "ItemLegendSword_GreatNether", false, -3).setSwingExtend(5);
    @Ignore
    public static final ItemLegendSword citrinGreatSword = new ItemLegendSword(ItemLegendSword.citrinGreat, "GreatCitrin", "ItemLegendSword_GreatCitrin", false, -3).setSwingExtend(5);
    @Ignore
    public static final ItemLegendSword diamondGreatSword = new ItemLegendSword(ItemLegendSword.diamondGreat, "GreatDiamond", "ItemLegendSword_GreatDiamond", false, -3).setSwingExtend(5);

    @Ignore
    public static final ItemLegendBow legendBow = new ItemLegendBow();
    @Ignore
    public static final ItemLegendArrow legendArrow = new ItemLegendArrow();
    public static final ItemLegendArmor legendHelmet = new ItemLegendArmor("ItemLegendHelmet", EntityEquipmentSlot.HEAD, true);
    public static final ItemLegendArmor legendChestplate = new ItemLegendArmor("ItemLegendChestplate", EntityEquipmentSlot.CHEST, true);
    public static final ItemLegendArmor legendLeggings = new ItemLegendArmor("ItemLegendLeggings", EntityEquipmentSlot.LEGS, true);
    public static final ItemLegendArmor legendBoots = new ItemLegendArmor("ItemLegendBoots", EntityEquipmentSlot.FEET, true);
    public static final ItemNetherArmor netherHelmet = new ItemNetherArmor("ItemNetherHelmet", EntityEquipmentSlot.HEAD, false);
    public static final ItemNetherArmor netherChestplate = new ItemNetherArmor("ItemNetherChestplate", EntityEquipmentSlot.CHEST, false);
    public static final ItemNetherArmor netherLeggings = new ItemNetherArmor("ItemNetherLeggings", EntityEquipmentSlot.LEGS, false);
    public static final ItemNetherArmor netherBoots = new ItemNetherArmor("ItemNetherBoots", EntityEquipmentSlot.FEET, false);
    public static final ItemCitrinArmor citrinHelmet = new ItemCitrinArmor("ItemCitrinHelmet", EntityEquipmentSlot.HEAD, false);
    public static final ItemCitrinArmor citrinChestplate = new ItemCitrinArmor("ItemCitrinChestplate", EntityEquipmentSlot.CHEST, false);
    public static final ItemCitrinArmor citrinLeggings = new ItemCitrinArmor("ItemCitrinLeggings", EntityEquipmentSlot.LEGS, false);
    public static final ItemCitrinArmor citrinBoots = new ItemCitrinArmor("ItemCitrinBoots", EntityEquipmentSlot.FEET, false);
    public static final ItemMultiArrowBow multiArrowBow1 = new ItemMultiArrowBow("ItemMultiArrowBow1", 1);
    public static final ItemMultiArrowBow multiArrowBow2 = new ItemMultiArrowBow("ItemMultiArrowBow2", 2);
    public static final ItemMultiArrowBow multiArrowBow3 = new ItemMultiArrowBow("ItemMultiArrowBow3", 3);
    public static final ItemTitanShield titanShield = new ItemTitanShield();
    public static final ItemDiamondShield diamondShield = new ItemDiamondShield();

    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Register event handlers for items.
        MinecraftForge.EVENT_BUS.register(new LegendItems());

        // Register sword and bow enchantments.
        registerSwordEnchantments();
        registerBowEnchantments();

        // Register the @Ignore items, which the reflection pass below skips, by hand.
        event.getRegistry().register(legendSword.setRegistryName("legendSword"));
        event.getRegistry().register(netherSword.setRegistryName("netherSword"));
        event.getRegistry().register(diamondSword.setRegistryName("diamondSword"));
        event.getRegistry().register(legendArrow.setRegistryName("legendArrow"));
        event.getRegistry().register(legendBow.setRegistryName("legendBow"));
        event.getRegistry().register(citrinSword.setRegistryName("citrinSword"));
        event.getRegistry().register(titanGreatSword.setRegistryName("titanGreatSword"));
        event.getRegistry().register(netherGreatSword.setRegistryName("netherGreatSword"));
        event.getRegistry().register(citrinGreatSword.setRegistryName("citrinGreatSword"));
        event.getRegistry().register(diamondGreatSword.setRegistryName("diamondGreatSword"));

        // Go through the item fields of LegendItems and register each one under its field name.
        for (ReflectUtil.FieldEntry<Item> entry : ReflectUtil.getFieldEntrys(Item.class, LegendItems.class, null)) {
            event.getRegistry().register(entry.entry.setRegistryName(entry.key));
        }
    }

    // Registers the sword enchantments.
    private static void registerSwordEnchantments() {
        // Each tier-one sword entry pairs an effect lasting 200 ticks (60 for blindness) with a
        // chance of 0.25, a single tooltip line led by a § color code, and a legendmod: key. The
        // fire entry takes 10 in place of a PotionEffect.
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("poison", new PotionEffect(MobEffects.field_76436_u, 200), 0.25, Collections.singletonList("§2+25% Chance Poison"), "legendmod:poisonSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("weakness", new PotionEffect(MobEffects.field_76437_t, 200), 0.25, Collections.singletonList("§7+25% Chance Weakness"), "legendmod:weaknessSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("blindness", new PotionEffect(MobEffects.field_76440_q, 60), 0.25, Collections.singletonList("§1+25% Chance Blindness"), "legendmod:blindnessSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("wither", new PotionEffect(MobEffects.field_82731_v, 200), 0.25, Collections.singletonList("§8+25% Chance Wither"), "legendmod:witherSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.FireEnchantment("fire", 10, 0.25, Collections.singletonList("§c+25% Chance Fire"), "legendmod:fireSword"));

        // Tier-two entries repeat the tier-one effects and durations under names ending in 2, with
        // the chance raised to 0.5.
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("poison2", new PotionEffect(MobEffects.field_76436_u, 200), 0.5, Collections.singletonList("§2+50% Chance Poison"), "legendmod:poison2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("weakness2", new PotionEffect(MobEffects.field_76437_t, 200), 0.5, Collections.singletonList("§7+50% Chance Weakness"), "legendmod:weakness2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("blindness2", new PotionEffect(MobEffects.field_76440_q, 60), 0.5, Collections.singletonList("§1+50% Chance Blindness"), "legendmod:blindness2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("wither2", new PotionEffect(MobEffects.field_82731_v, 200), 0.5, Collections.singletonList("§8+50% Chance Wither"), "legendmod:wither2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.FireEnchantment("fire2", 10, 0.5, Collections.singletonList("§c+50% Chance Fire"), "legendmod:fire2Sword"));

    }

    // Registers the bow enchantments.
    private static void registerBowEnchantments() {
        // Each bow entry carries an effect, a tooltip line, a bow key, an arrow texture under
        // textures/entities and an arrow key. Blindness lasts 100 ticks here against 60 on swords,
        // and there is no fire entry.
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("poison", new PotionEffect(MobEffects.field_76436_u, 200), Collections.singletonList("§2Poison Arrow"), "legendmod:poisonBow", new ResourceLocation("legendmod:textures/entities/poisonArrow.png"), "legendmod:poisonArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("weakness", new PotionEffect(MobEffects.field_76437_t, 200), Collections.singletonList("§7Weakness Arrow"), "legendmod:weaknessBow", new ResourceLocation("legendmod:textures/entities/weaknessArrow.png"), "legendmod:weaknessArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("blindness", new PotionEffect(MobEffects.field_76440_q, 100), Collections.singletonList("§1Blindness Arrow"), "legendmod:blindnessBow", new ResourceLocation("legendmod:textures/entities/blindnessArrow.png"), "legendmod:blindnessArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("wither", new PotionEffect(MobEffects.field_82731_v, 200), Collections.singletonList("§8Wither Arrow"), "legendmod:witherBow", new ResourceLocation("legendmod:textures/entities/witherArrow.png"), "legendmod:witherArrow"));
    }

    public static void registerRenderers() {
        // Go through all item fields in LegendItems and register their models.
        registerStandardRenderers();

        // Register models of item variants.
        registerItemRenderVariants();
    }

    // Registers the inventory model of every item field, named after the field.
    public static void registerStandardRenderers() {
        // This covers the same non-@Ignore fields as registerItems, so each model name equals its
        // registry name: smallBackpack maps to legendmod:smallBackpack with the inventory variant
        // at metadata 0.
        for (Map.Entry<String, Item> entry : ReflectUtil.getFieldsOfTypeWN(Item.class, LegendItems.class, null).entrySet()) {
            ModelLoader.setCustomModelResourceLocation(entry.getValue(), 0, new ModelResourceLocation("legendmod:" + entry.getKey(), "inventory"));
        }
    }

    // The @Ignore items, which registerStandardRenderers skips, pick their model from the stack.
    public static void registerItemRenderVariants() {
        // Each sword gets its own LegendSwordModelResource, built from the sword and legendmod:
        // plus the path of its registry name, e.g. legendmod:netherSword.
        for (ItemLegendSword sword : new ItemLegendSword[] {legendSword, netherSword, diamondSword, citrinSword, titanGreatSword, netherGreatSword, citrinGreatSword, diamondGreatSword})
            ModelLoader.setCustomMeshDefinition(sword, new LegendSwordModelResource(sword, "legendmod:" + sword.getRegistryName().func_110623_a()));
        ModelLoader.setCustomMeshDefinition(legendBow, new LegendBowModelResource(legendBow, "legendmod:" + legendBow.getRegistryName().func_110623_a()));
        ModelLoader.setCustomMeshDefinition(legendArrow, new LegendArrowModelResource(legendArrow, "legendmod:" + legendArrow.getRegistryName().func_110623_a()));
    }

    /**
     * Set by the static block below and read by isBadEffect; it stays null if Potion declares no
     * boolean field.
     */
    private static Field badEffectField;

    static {
        // The loop takes every boolean field declared on Potion in turn, so when several exist,
        // the one getDeclaredFields returns last is kept. setAccessible lets isBadEffect read it
        // even if it is private.
        for (Field f : Potion.class.getDeclaredFields()) {
            if (f.getType() == boolean.class) {
                try {
                    badEffectField = f;
                    badEffectField.setAccessible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the flag held in badEffectField for this potion. A non-Boolean value, or a
     * reflection error printed to the console, yields false, so such potions are treated as not
     * bad.
     */
    public static boolean isBadEffect(Potion potion) {
        try {
            Object obj = badEffectField.get(potion);
            if (!(obj instanceof Boolean)) {
                return false;
            }
            return (Boolean) obj;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When func_76364_f on an indirect damage source returns an arrow carrying
     * titan_multi_arrow_tag, field_70172_ad on the attacked entity is set to 0 before the attack
     * is processed.
     */
    @SubscribeEvent
    public void onArrowHit(LivingAttackEvent event) {
        DamageSource source = event.getSource();
        if (source instanceof EntityDamageSourceIndirect) {
            Entity e = source.func_76364_f();
            if (e instanceof EntityArrow) {
                if (e.func_184216_O().contains("titan_multi_arrow_tag"))
                    event.getEntity().field_70172_ad = 0;
            }
        }
    }

    /**
     * For server players hit by field_76370_b, field_76371_c or field_76372_a, the attack is
     * cancelled with the NETHER score as its chance. For example, one matching piece at index 1
     * gives 0.4, so nextFloat() <= 0.4 cancels about 40% of such hits; a score of exactly 1 skips
     * the random draw.
     */
    @SubscribeEvent
    public void onPlayerDamage(LivingAttackEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
            if (event.getSource() == DamageSource.field_76370_b || event.getSource() == DamageSource.field_76371_c || event.getSource() == DamageSource.field_76372_a) {
                float prob = getArmorProb(player, TitanArmorMaterials.NETHER);
                if (prob == 1 || player.func_70681_au().nextFloat() <= prob) {
                    // Only field_76370_b also calls func_70066_B on the player; the other two
                    // sources are just cancelled.
                    if (event.getSource() == DamageSource.field_76370_b)
                        player.func_70066_B();
                    event.setCanceled(true);
                }
            } else if (event.getSource() == DamageSource.field_76376_m) {
                float prob = getArmorProb(player, TitanArmorMaterials.CITRIN);
                if (prob >= 1)
                    event.setCanceled(true);
            }
        }
    }

    /**
     * On each update of a server player wearing any CITRIN piece, every effect for which
     * isBadEffect holds is removed or shortened, except for the eight potion ids listed below.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
            float prob = getArmorProb(player, TitanArmorMaterials.CITRIN);
            if (prob > 0) {
                // Walks a copy, as removing an effect would shift the ones after it
                Object[] effects = player.func_70651_bq().toArray();
                for (int i = 0; i < effects.length; i++) {
                    PotionEffect potionEffect = (PotionEffect) effects[i];
                    Potion potion = potionEffect.func_188419_a();
                    if (potion == null)
                        continue;
                    if (!isBadEffect(potion))
                        continue;
                    // The listed ids are exempt from removal and shortening whatever the armor
                    // score.
                    if (potion == Potion.func_188412_a(6))
                        continue;
                    if (potion == Potion.func_188412_a(10))
                        continue;
                    if (potion == Potion.func_188412_a(21))
                        continue;
                    if (potion == Potion.func_188412_a(22))
                        continue;
                    if (potion == Potion.func_188412_a(23))
                        continue;
                    if (potion == Potion.func_188412_a(1))
                        continue;
                    if (potion == Potion.func_188412_a(12))
                        continue;
                    if (potion == Potion.func_188412_a(11))
                        continue;
                    // A full set, with a score of 1, removes the effect outright.
                    if (prob >= 1) {
                        player.func_184589_d(potion);
                    } else {
                        // Otherwise the effect is removed and re-added, shorter by prob * 10
                        // ticks, truncated when stored back into the int. For example, prob 0.5
                        // and duration 200 give 195 on this update, and this repeats on every
                        // update. A result of 0 or less is not re-added; the amplifier and the two
                        // flags are copied over.
                        player.func_184589_d(potion);
                        int duration = potionEffect.func_76459_b();
                        duration -= prob * 10.0F;
                        if (duration > 0)
                            player.func_70690_d(new PotionEffect(potion, duration, potionEffect.func_76458_c(), potionEffect.func_82720_e(), potionEffect.func_188418_e()));
                    }
                }
            }
        }
    }

    /**
     * Sums a weight for each slot whose stack is ItemArmor of the given material, by its position
     * in the iteration: 0.2, 0.4, 0.3 and 0.1 for indices 0 to 3, and nothing for later indices.
     * All four together round to 1.0 in float, which the == 1 and >= 1 checks rely on; no matches
     * give 0.
     */
    public float getArmorProb(EntityPlayerMP player, ItemArmor.ArmorMaterial material) {
        float prob = 0.0F;
        int i = 0;
        for (ItemStack stack : player.func_184193_aE()) {
            if (stack == null)
                continue;
            Item item = stack.func_77973_b();
            if (item != null && item instanceof ItemArmor && ((ItemArmor) item).func_82812_d() == material) {
                switch (i) {
                    case 0:
                        prob += 0.2D;
                        break;
                    case 1:
                        prob += 0.4D;
                        break;
                    case 2:
                        prob += 0.3D;
                        break;
                    case 3:
                        prob += 0.1D;
                        break;
                }
            }
            i++;
        }
        return prob;
    }
}
