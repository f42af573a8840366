/*
 * Defines the fall-reduce Potion and three PotionTypes built on it, and registers them with Forge.
 * registerPotions also puts the Potion on the event bus so its fall handler runs. registerRecipes
 * then adds brewing steps that link the types to each other and to two bottle items.
 */
package code.aterstones.legend.potion;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.RegistryEvent;

public class LegendPotions {
	
	/**
	 * A single Potion instance is shared by all three PotionTypes, so the fall handler reads the
	 * same effect whichever type was drunk.
	 */
	public static final Potion fallReduce = new FallPotion();
	
	/**
	 * Durations are in ticks: 180 * 20 = 3600 ticks (180 seconds) at amplifier 0.
	 */
	public static final PotionType FALL_REDUCE = new PotionType(new PotionEffect(fallReduce, 180 * 20, 0));
	/**
	 * 90 * 20 = 1800 ticks at amplifier 1, so the damage is cut harder (×0.200) for half the time.
	 */
	public static final PotionType STRONG_FALL_REDUCE = new PotionType(new PotionEffect(fallReduce, 90 * 20, 1));
	/**
	 * 480 * 20 = 9600 ticks at amplifier 0: the same strength as FALL_REDUCE but lasting longer.
	 */
	public static final PotionType LONG_FALL_REDUCE = new PotionType(new PotionEffect(fallReduce, 480 * 20, 0));
	
	public static void registerPotions(RegistryEvent.Register<Potion> event) {
		// "legendmod:fall_reduce" is also used for FALL_REDUCE, but that is allowed because the
		// two live in separate registries.
		event.getRegistry().register(fallReduce.setRegistryName(new ResourceLocation("legendmod:fall_reduce")));
		// Without this registration, FallPotion.onPlayerFall is never called and the potion has no
		// effect.
		MinecraftForge.EVENT_BUS.register(fallReduce); 
	}
	
	public static void registerPotionTypes(RegistryEvent.Register<PotionType> event) {
		// Every PotionType carries the fallReduce instance, so registerPotions must have
		// registered it first.
		event.getRegistry().register(FALL_REDUCE.setRegistryName(new ResourceLocation("legendmod:fall_reduce")));
		event.getRegistry().register(STRONG_FALL_REDUCE.setRegistryName(new ResourceLocation("legendmod:fall_reduce_strong")));
		event.getRegistry().register(LONG_FALL_REDUCE.setRegistryName(new ResourceLocation("legendmod:fall_reduce_long")));
	}
	
	public static void registerRecipes() {
		// First chain for the field_151068_bn bottle: field_185233_e base plus field_151008_G
		// gives FALL_REDUCE.
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185233_e), new ItemStack(Items.field_151008_G), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), FALL_REDUCE));
		// Both upgrades start only from FALL_REDUCE, so LONG_FALL_REDUCE and STRONG_FALL_REDUCE
		// cannot be brewed into each other.
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), FALL_REDUCE), new ItemStack(Items.field_151137_ax), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), LONG_FALL_REDUCE));
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), FALL_REDUCE), new ItemStack(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), STRONG_FALL_REDUCE));
		
		// The same three steps are repeated for the field_185155_bH bottle, so it can be brewed
		// directly from its own base.
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), PotionTypes.field_185233_e), new ItemStack(Items.field_151008_G), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), FALL_REDUCE));
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), FALL_REDUCE), new ItemStack(Items.field_151137_ax), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), LONG_FALL_REDUCE));
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), FALL_REDUCE), new ItemStack(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), STRONG_FALL_REDUCE));
	
		
		
		// Adding field_151016_H to a field_151068_bn bottle converts any of the three types into
		// the field_185155_bH bottle while keeping the type.
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), FALL_REDUCE), new ItemStack(Items.field_151016_H), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), FALL_REDUCE));
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), STRONG_FALL_REDUCE), new ItemStack(Items.field_151016_H), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), STRONG_FALL_REDUCE));
		BrewingRecipeRegistry.addRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), LONG_FALL_REDUCE), new ItemStack(Items.field_151016_H), PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), LONG_FALL_REDUCE));
	}
	
}
