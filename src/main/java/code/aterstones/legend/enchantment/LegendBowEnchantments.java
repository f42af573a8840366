package code.aterstones.legend.enchantment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

/**
 * Registry of bow enchantments keyed by UID. A stack stores only the key, under
 * "legend_bow_enchantment". Lookups go through this map, so a key whose enchantment was removed
 * reads as no enchantment everywhere except hasEnchantment(ItemStack, String).
 */
public class LegendBowEnchantments {
	private static HashMap<String, Enchantment> enchantments = new HashMap<>();

	/**
	 * Next id to hand out. It starts at 1 so that an id of 0 means the enchantment was never added
	 * here. Ids are not reused after a removal.
	 */
	private static int counter = 1;
	
	/**
	 * Adds enchantment to registered enchantments if there is no enchantment with the same UID
	 * 
	 * @param ench Enchantment to add
	 * 
	 * @return True if enchantment is added, false if enchantment with the same UID is already added
	 */
	public static boolean addEnchantment(Enchantment ench) {
		// A duplicate key leaves both the registry and the new object's id untouched. A null ench
		// throws here.
		if (!enchantments.containsKey(ench.getKey())) {
			enchantments.put(ench.getKey(), ench);
			// Only a successful add uses up an id. For example, adding A, then B, then A again
			// gives ids 1 and 2 and leaves the counter at 3.
			ench.id = counter++;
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
		// This is a live view of the map, so later adds and removes show through it. Its order is
		// not the order of adding.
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
		// Stacks that already carry this key keep it, but they no longer resolve to an
		// enchantment.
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
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			// An empty string is treated the same as no key.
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
	 * @param force If true enchantment will be overwritten
	 * 
	 * @return True if enchantment is applied false if enchantment is already applied or enchantment is not registered
	 */
	public static boolean applyEnchantment(String key, ItemStack is, boolean force) {
		// An unregistered key leaves the stack unchanged, including its tag.
		if (isEnchantmentRegistered(key)) {
			Enchantment ench = getEnchantment(key);
			// Gives the stack a fresh NBTTagCompound when func_77942_o is false, before any write
			// through func_77978_p.
			if(!is.func_77942_o()) {
				is.func_77982_d(new NBTTagCompound());
			}
			
			if (!force) {
				// hasEnchantment only sees registered keys, so a stale unregistered key on the
				// stack is overwritten even without force.
				if (!hasEnchantment(is)) {
					is.func_77978_p().func_74778_a("legend_bow_enchantment", key);
					return true;
				}
			} else {
				is.func_77978_p().func_74778_a("legend_bow_enchantment", key);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Apply enchantment to item stack by UID
	 * 
	 * @param key UID of enchantment to apply
	 * @param is Item stack to apply enchantment
	 * 
	 * @return True if enchantment is applied false if enchantment is already applied or enchantment is not registered
	 */
	public static boolean applyEnchantment(String key, ItemStack is) {
		return applyEnchantment(key, is, false);
	}
	
	/**
	 * Apply enchantment to item stack via enchantment object
	 * 
	 * @param ench Enchantment to apply
	 * @param is Item stack to apply enchantment
	 * 
	 * @return True if enchantment is applied false if enchantment is already applied or enchantment is not registered
	 */
	public static boolean applyEnchantment(Enchantment ench, ItemStack is) {
		// Looked up by key alone, so an unregistered object that shares a registered key applies
		// the registered one.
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
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			
			
			if (key != null && !key.isEmpty()) {
				// A stale unregistered key is left on the stack and false is returned.
				if (isEnchantmentRegistered(key)) {
					is.func_77978_p().func_82580_o("legend_bow_enchantment");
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
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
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
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			if (key != null && !key.isEmpty()) {
				// Unlike hasEnchantment(ItemStack), this does not check registration. enchKey must
				// be non-null whenever the stack carries a key.
				return enchKey.equals(key);
			}
		}
		
		return false;
	}
	
	/**
	 * Gets the model of enchantment applied to to item stack
	 * 
	 * @param is Item stack to check
	 * @return Bow model of applied enchantment or null if no enchantment is applied
	 */
	public static String getModel(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		
		if (ench != null) {
			// Also null when the stored key is not registered.
			return ench.model;
		}
		
		return null;
	}
	
	/**
	 * Gets the arrow model of enchantment applied to item stack
	 * 
	 * @param is Item stack to check
	 * @return Arrow model to use in arrow entity
	 */
	public static ResourceLocation getModelArrow(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		
		if (ench != null) {
			return ench.arrowModel;
		}
		
		return null;
	}
	
	/**
	 * Executes the on hit behaviour of applied enchantment of item stack
	 * 
	 * @param is Item stack to check
	 * @param attacker Entity (mob or player) that fired the arrow that collided with the target
	 * @param target Entity (mob or player) that got hit
	 */
	public static void executeHitEffects(ItemStack is, EntityLivingBase attacker, EntityLivingBase target) {
		Enchantment ench = getEnchantment(is);
		
		if (ench != null) {
			ench.execute(attacker, target);
		}
	}

	/**
	 * Abstract class for enchantments. Each enchantment for legend bow should extend this class.
	 */
	public static abstract class Enchantment {
		private final String key; // UID
		private String model; // model for bow
		private String arrowIModel; // item model for arrow
		private ResourceLocation arrowModel; // arrow model for arrow
		private List<String> lore; // bow lore to apply
		private int id = 0; // auto-generated id
		
		public Enchantment(String key, String model,  String arrowIModel, ResourceLocation arrowModel, List<String> lore) {
			this.key = key;
			this.model = model;
			this.arrowIModel = arrowIModel;
			this.arrowModel = arrowModel;
			this.lore = lore;
		}
		
		public String getKey() {
			return key;
		}
		
		public String getModel() {
			return model;
		}
		
		public String getArrowIModel() {
			return arrowIModel;
		}
		
		public ResourceLocation getArrowModel() {
			return arrowModel;
		}
		
		public List<String> getLore() {
			return lore;
		}
		
		/**
		 * Executes the on hit behaviour
		 * 
		 * @param attacker Entity (mob or player) that fired the arrow that collided with the target
		 * @param target Entity (mob or player) that got hit
		 */
		public abstract void execute(Entity attacker, Entity target);
		
		public int getId() {
			return id;
		}
	}
	
	public static class FireEnchantment extends Enchantment {
		private int seconds;
		
		public FireEnchantment(String key, int seconds, List<String> lore, String model, ResourceLocation arrowModel, String arrowIModel) {
			super(key, model, arrowIModel, arrowModel, lore);
			this.seconds = seconds;
		}

		@Override
		public void execute(Entity attacker, Entity target) {
			// Zero or negative seconds does nothing.
			if (seconds > 0) {
				target.func_70015_d(seconds);
			}
		}
	}
	
	public static class PotionEnchantment extends Enchantment {
		private PotionEffect potion;
		
		public PotionEnchantment(String key, PotionEffect potion, List<String> lore, String model, ResourceLocation arrowModel, String arrowIModel) {
			super(key, model, arrowIModel, arrowModel, lore);
			this.potion = potion;
		}
		
		@Override
		public void execute(Entity attacker, Entity target) {
			// execute takes any Entity here, so non-living targets are skipped. Each hit passes a
			// new PotionEffect built from the stored one, not the stored instance.
			if (target instanceof EntityLivingBase) {
				((EntityLivingBase)target).func_70690_d(new PotionEffect(potion));
			}
		}
	}
}
