package code.aterstones.legend.enchantment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

/**
 * Registry of sword enchantments keyed by UID. Stacks store the key under "legend_enchantment",
 * which is separate from the bow key, so one stack can carry both. Unlike the bow registry, there
 * is no id counter.
 */
public class LegendSwordEnchantments {
	private static HashMap<String, Enchantment> enchantments = new HashMap<>();
	
	/**
	 * Adds enchantment to registered enchantments if there is no enchantment with the same UID
	 * 
	 * @param ench Enchantment to add
	 * 
	 * @return True if enchantment is added, false if enchantment with the same UID is already added
	 */
	public static boolean addEnchantment(Enchantment ench) {
		// A duplicate key is rejected and the first registration is kept. A null ench throws here.
		if (!enchantments.containsKey(ench.getKey())) {
			enchantments.put(ench.getKey(), ench);
			return true;
		}
		
		return false;
	}

	/**
	 * Gets collection of registered enchantments
	 * 
	 * @return Collection of regiestered enchantments
	 */
	public static Collection<Enchantment> getEnchantments() {
		// This is a live view of the map, and its order is not the order of adding.
		return enchantments.values();
	}
	
	/**
	 * Removes enchantments with given key from registered enchantments
	 * 
	 * @param key Key of enchantment to remove
	 * 
	 * @return True if enchantment is removed, false if enchantment does not exist
	 */
	public static boolean removeEnchantment(String key) {
		// Stacks that still hold this key afterwards resolve to no enchantment.
		return enchantments.remove(key) != null;
	}

	/**
	 * Tests if an given enchantment UID is registered
	 * 
	 * @param key Key to test
	 * 
	 * @return True if enchantment is registered false if not 
	 */
	public static boolean isEnchantmentRegistered(String key) {
		return enchantments.containsKey(key);
	}

	/**
	 * Gets enchantment registered under given key
	 * 
	 * @param key Key
	 * @return Enchantment with registered under the UID or null if no enchantment registered under UID
	 */
	public static Enchantment getEnchantment(String key) {
		return enchantments.get(key);
	}

	/**
	 * Gets UID of enchantment applied on item stack
	 * 
	 * @param is Item stack to check
	 * @return UID of enchantment or null if no enchantment is applied
	 */
	public static String getEnchantmentKey(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			// An empty string counts as no key.
			if (key != null && !key.isEmpty()) {
				return key;
			}
		}
		
		return null;
	}
	
	/**
	 * Gets enchantment applied on item stack
	 * 
	 * @param is Item stack to check
	 * @return Enchantment applied to item stack or null if no enchantment is applied or enchantment is not registered
	 */
	public static Enchantment getEnchantment(ItemStack is) {
		String key = getEnchantmentKey(is);
		if (key != null) {
			Enchantment ench = getEnchantment(key);
			if (ench != null) {
				return ench;
			}
		}
		
		return null;
	}
	
	/**
	 * Apply enchantment to item stack by UID
	 * 
	 * @param key UID of enchantment to apply
	 * @param is Item stack to apply enchantment
	 * 
	 * @return True if enchantment is applied false if enchantment is not registered
	 */
	public static boolean applyEnchantment(String key, ItemStack is) {
		// There is no force flag here, so any registered key replaces whatever the stack held.
		if (isEnchantmentRegistered(key)) {
			Enchantment ench = getEnchantment(key);
			// Gives the stack a fresh NBTTagCompound when func_77942_o is false, before the write
			// through func_77978_p.
			if(!is.func_77942_o()) {
				is.func_77982_d(new NBTTagCompound());
			}
			
			is.func_77978_p().func_74778_a("legend_enchantment", key);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Apply enchantment to item stack via enchantment object
	 * 
	 * @param ench Enchantment to apply
	 * @param is Item stack to apply enchantment
	 * 
	 * @return True if enchantment is applied false if enchantment is not registered
	 */
	public static boolean applyEnchantment(Enchantment ench, ItemStack is) {
		return applyEnchantment(ench.getKey(), is);
	}
	
	/**
	 * Removes applied enchantment from item stack
	 * 
	 * @param is Item stack to unapply enchantment
	 * 
	 * @return True if enchantment is unapplied false if no enchantment is applied or enchantment is not registered
	 */
	public static boolean unapplyEnchantment(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				// A stale unregistered key is left in place and false is returned.
				if (isEnchantmentRegistered(key)) {
					is.func_77978_p().func_82580_o("legend_enchantment");
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Test if enchantment is already applied on item stack
	 * 
	 * @param is Item stack to check
	 * 
	 * @return True if enchantment is applied, false otherwise
	 */
	public static boolean hasEnchantment(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				return isEnchantmentRegistered(key);
			}
		}
		
		return false;
	}
	
	/**
	 * Test if specific enchantment is already applied on item stack
	 * 
	 * @param is Item stack to check
	 * @param enchKey Enchantment UID to check
	 * 
	 * @return True if enchantment is applied, false otherwise
	 */
	public static boolean hasEnchantment(ItemStack is, String enchKey) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				// There is no registration check, so a removed enchantment's key still matches.
				return enchKey.equals(key);
			}
		}
		
		return false;
	}

	/**
	 * Gets the model of enchantment applied to to item stack
	 * 
	 * @param is Item stack to check
	 * @return Sword model of applied enchantment or null if no enchantment is applied
	 */
	public static String getModel(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		
		if (ench != null) {
			return ench.model;
		}
		
		return null;
	}
	
	/**
	 * Executes the on hit behaviour of applied enchantment of item stack
	 * 
	 * @param is Item stack to check
	 * @param attacker Entity (mob or player) that hit target
	 * @param target Entity (mob or player) that got hit
	 */
	public static void executeHitEffects(ItemStack is, EntityLivingBase attacker, EntityLivingBase target) {
		Enchantment ench = getEnchantment(is);
		
		if (ench != null) {
			// A probability of 1.0 or more fires without drawing a number. Otherwise the draw from
			// target.func_70681_au() lies in [0, 1). With 0.25, a draw of 0.2 fires and 0.3 does
			// not. A negative probability never fires.
			if ((ench.probablity >= 1.0) || (target.func_70681_au().nextDouble() <= ench.probablity)) {
				ench.execute(attacker, target);
			}
		}
	}

	/**
	 * Abstract class for enchantments. Each enchantment for legend swords should extend this class.
	 */
	public static abstract class Enchantment {
		private final String key; // UID
		private String model; // model for sword
		private double probablity; // probability that enchantment effect activates. 1.0 to make it apply all the time
		private List<String> lore; // sword lore to apply
		
		public Enchantment(String key, String model, double probablity, List<String> lore) {
			this.key = key;
			this.model = model;
			this.probablity = probablity;
			this.lore = lore;
		}
		
		public String getKey() {
			return key;
		}
		
		public String getModel() {
			return model;
		}
		
		public double getProbability() {
			return probablity;
		}
		
		public List<String> getLore() {
			return lore;
		}
		
		/**
		 * Executes the on hit behaviour
		 * 
		 * @param attacker Entity (mob or player) that hit the target
		 * @param target Entity (mob or player) that got hit
		 */
		public abstract void execute(EntityLivingBase attacker, EntityLivingBase target);	
	}
	
	public static class FireEnchantment extends Enchantment {
		private int seconds;
		
		public FireEnchantment(String key, int seconds, double probablity, List<String> lore, String model) {
			super(key, model, probablity, lore);
			this.seconds = seconds;
		}
		
		@Override
		public void execute(EntityLivingBase attacker, EntityLivingBase target) {
			// Zero or negative seconds does nothing.
			if (seconds > 0) {
				target.func_70015_d(seconds);
			}
		}
	}

	public static class PotionEnchantment extends Enchantment {
		private PotionEffect potion;
		
		public PotionEnchantment(String key, PotionEffect potion, double probablity, List<String> lore, String model) {
			super(key, model, probablity, lore);
			this.potion = potion;
		}

		@Override
		public void execute(EntityLivingBase attacker, EntityLivingBase target) {
			// Each hit passes a new PotionEffect built from the stored one, not the stored
			// instance.
			target.func_70690_d(new PotionEffect(potion));
		}
	}
}
