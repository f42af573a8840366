/*
 * Sword item for the mod's materials and their great variants. It adds hit effects by material,
 * optional unbreakable durability, an optional attack-speed override and mining fatigue on swing.
 * Each enchantment from LegendSwordEnchantments feeds three paths: generated textures in a
 * CustomResourcePack, one model name per variant, and creative-tab stacks. textureSuffix ties
 * these together, appearing in both texture file names and model names. The Nether and Citrin
 * families are matched by material name.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.customresourcepack.ColorizedCombinedTextureResource;
import code.aterstones.legend.customresourcepack.CustomResourcePack;
import code.aterstones.legend.enchantment.LegendSwordEnchantments;

import com.google.common.collect.Multimap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemLegendSword extends ItemSword{


	/**
	 * Arguments are name, harvest level, durability, mining speed, damage bonus and
	 * enchantability; e.g. Legend lasts 6000 uses with 3.5 extra damage.
	 */
	public static Item.ToolMaterial legend = EnumHelper.addToolMaterial("Legend", 3, 6000, 1.0F, 3.5F, 22);
	public static Item.ToolMaterial nether = EnumHelper.addToolMaterial("Nether", 2, 250, 1.0F, 2.5F, 14);
	public static Item.ToolMaterial citrin = EnumHelper.addToolMaterial("Citrin", 2, 250, 1.0F, 2.0F, 14);
	
	public static Item.ToolMaterial legendGreat = EnumHelper.addToolMaterial("LegendGreat", 3, 6000, 1.0F, 6.0F, 22);
	public static Item.ToolMaterial netherGreat = EnumHelper.addToolMaterial("NetherGreat", 3, 1000, 1.0F, 5.0F, 14);
	public static Item.ToolMaterial citrinGreat = EnumHelper.addToolMaterial("CitrinGreat", 3, 1000, 1.0F, 4.5F, 14);
	public static Item.ToolMaterial diamondGreat = EnumHelper.addToolMaterial("DiamondGreat", 3, 2000, 1.0F, 5.5F, 10);
	
	static{
		// These stacks are built from LegendItems' ingot fields when this class first initializes,
		// so those fields must be set by then; only these four materials get a repair item.
		legend.setRepairItem(new ItemStack(LegendItems.legendIngot));
		nether.setRepairItem(new ItemStack(LegendItems.netherIngot));
		citrin.setRepairItem(new ItemStack(LegendItems.citrinIngot));
		legendGreat.setRepairItem(new ItemStack(LegendItems.legendIngot));
	}

	private boolean noDamage;
	private String textureSuffix;
	/**
	 * The value -1.6 means no override: for it, func_111205_h keeps the inherited attack-speed
	 * modifier.
	 */
	private double attackSpeed;
	/**
	 * 0 turns off the mining fatigue applied on swing.
	 */
	private int swingExtend = 0;

	/**
	 * The shorter constructors default the texture suffix to the material's enum name and the
	 * attack speed to -1.6.
	 */
	public ItemLegendSword(ToolMaterial material, String unlocalizedName, boolean noDamage) {
		this(material, material.name(), unlocalizedName, noDamage, -1.6);
	}
	
	public ItemLegendSword(ToolMaterial material, String unlocalizedName, boolean noDamage, double attackSpeed) {
		this(material, material.name(), unlocalizedName, noDamage, attackSpeed);
	}
	
	public ItemLegendSword(ToolMaterial material, String textureSuffix, String unlocalizedName, boolean noDamage) {
		this(material, textureSuffix, unlocalizedName, noDamage, -1.6);
	}
	
	
	public ItemLegendSword(ToolMaterial material, String textureSuffix, String unlocalizedName, boolean noDamage, double attackSpeed) {
		super(material);
		this.noDamage = noDamage;
		this.textureSuffix = textureSuffix;
		this.attackSpeed = attackSpeed;
		func_77655_b(unlocalizedName);
		func_77637_a(LegendTabs.legendTab);
	}
	
	public ItemLegendSword setSwingExtend(int swingExtend){
		this.swingExtend = swingExtend;
		return this;
	}
	
	public void setAttackSpeed(double attackSpeed){
		this.attackSpeed = attackSpeed;
	}
	
	/**
	 * For each sword enchantment, combines the base texture, an overlay and a color for that
	 * enchantment into one image, saves it as a PNG and registers the same combination with the
	 * pack under that file path. Keys that contain "2" take the second overlay. The texture is
	 * read through the client's resource manager.
	 */
	public void createCustomTextures(CustomResourcePack pack, String base, String overlay, String overlay2, String colorPath){
		ResourceLocation baseRes = new ResourceLocation(base);
		ResourceLocation over = new ResourceLocation(overlay);
		ResourceLocation over2 = new ResourceLocation(overlay2);
		for(LegendSwordEnchantments.Enchantment ench : LegendSwordEnchantments.getEnchantments()){
			try {
				String texture = "C:\\Users\\devuser\\Desktop\\Titan Mod fuer Client\\titanistsotoll\\src\\main\\resources\\assets\\legendmod\\textures\\items\\generated\\" + ench.getKey().toLowerCase() + "sword" + textureSuffix.toLowerCase() + ".png";
				ResourceLocation color = new ResourceLocation(colorPath + ench.getKey());
				ResourceLocation overlayToUse;
				if(ench.getKey().contains("2")) overlayToUse = over2;
				else overlayToUse = over;
				try {
				    BufferedImage bi = new ColorizedCombinedTextureResource(baseRes, overlayToUse, color).getTexture(Minecraft.func_71410_x().func_110442_L(), null);
				    File outputfile = new File(texture);
				    ImageIO.write(bi, "png", outputfile);
				} catch (IOException e) {
				    System.out.println(e);
				}
				pack.addCustomResource(texture, new ColorizedCombinedTextureResource(baseRes, overlayToUse, color));
			} catch (Exception ex) {
				System.err.println("ERROR");
				ex.printStackTrace();
			}
		}
	}
	
	public List<String> getVariantModels(){
		List<String> list = new LinkedList<String>();
		for(LegendSwordEnchantments.Enchantment ench : LegendSwordEnchantments.getEnchantments()){
			// One entry per enchantment, in the order the enchantments come; e.g. model "Fire"
			// with suffix "Legend" gives "firelegend".
			list.add(ench.getModel().toLowerCase() + textureSuffix.toLowerCase());
		}
		return list;
	}
	
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Only the main hand changes, and only when an override is set; e.g. attackSpeed -3.0
        // swaps the inherited entry for one of amount -3.0, operation 0, under the superclass's
        // attack-speed UUID.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND && attackSpeed != -1.6) {
            AttributeModifier oldMod = multimap.get(SharedMonsterAttributes.field_188790_f.func_111108_a()).stream().findFirst().get();
            if (oldMod != null) {
            	multimap.remove(SharedMonsterAttributes.field_188790_f.func_111108_a(), oldMod);
            }
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, 0));
        }
		return multimap;
    }
	
	public String getTextureSuffix(){
		return textureSuffix;
	}
	
	@Override
	public void setDamage(ItemStack stack, int damage) {
		// With noDamage set, the requested damage is dropped, so durability never changes through
		// this method.
		if(!noDamage) super.setDamage(stack, damage);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// The Nether and Citrin materials, plain and great, are matched by name to add their 25%
		// effect line before the enchantment lore.
		if(func_150932_j().equals(nether.name()) || func_150932_j().equals(netherGreat.name())) tooltip.add("§c25% Fire Chance");
		else if(func_150932_j().equals(citrin.name()) || func_150932_j().equals(citrinGreat.name())) tooltip.add("§225% Poison Chance");
		LegendSwordEnchantments.Enchantment ench = LegendSwordEnchantments.getEnchantment(stack);
        if(ench != null)
        	tooltip.addAll(ench.getLore());
    }
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		if(func_150932_j().equals(nether.name()) || func_150932_j().equals(netherGreat.name())){
			// nextDouble() <= 0.25 gives about a one-in-four chance: fire for 10 seconds here, or
			// poison for 200 ticks for Citrin.
			if(attacker.func_70681_au().nextDouble() <= 0.25) target.func_70015_d(10);
		}else if(func_150932_j().equals(citrin.name()) || func_150932_j().equals(citrinGreat.name())){
			if(attacker.func_70681_au().nextDouble() <= 0.25) target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		}
		// Enchantment effects run on every hit, before the superclass's own hit handling.
		LegendSwordEnchantments.executeHitEffects(stack, attacker, target);
		return super.func_77644_a(stack, target, attacker);
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		// Maps swingExtend to an amplifier: 0 gives nothing, 1 gives 0, and larger n gives
		// (n-1)/2. For example, 5 gives amplifier 2 for 7+2*2 = 11 ticks. Negative values end
		// below 0 and are skipped.
		int amp = swingExtend;
		if(amp == 0) return false;
		else if(amp == 1) amp = 0;
		else{
			amp -= 1;
			amp /= 2;
		}
		if(amp >= 0) entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 7 + amp*2, amp, true, false));
		// Returning false means the swing is never cancelled, whatever the effect.
		return false;
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
		// Looks the material's name back up in ToolMaterial, e.g. "Legend" for the materials
		// defined above.
		ToolMaterial material = ToolMaterial.valueOf(func_150932_j());
		if(tab instanceof LegendTabs.LegendTab || CreativeTabs.field_78027_g.equals(tab)) {
			// The plain sword is left out for IRON and DIAMOND; every material still lists one
			// stack per enchantment.
			if(material == null || (material != ToolMaterial.IRON && material != ToolMaterial.DIAMOND)){
				items.add(new ItemStack(this));
			}
			for(LegendSwordEnchantments.Enchantment ench : LegendSwordEnchantments.getEnchantments()){
				ItemStack is = new ItemStack(this);
				LegendSwordEnchantments.applyEnchantment(ench, is);
				items.add(is);
			}
		}
	}
}
