package code.aterstones.legend.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A scroll whose stack keeps its enchantments under "StoredEnchantments", as an enchanted book
 * does. It has no creative tab: ItemScroll lists its stacks.
 */
public class ItemEnchantedScroll extends Item {

	public ItemEnchantedScroll(String unlocalizedName) {
		func_77655_b(unlocalizedName);
		func_77625_d(1);
	}

	/**
	 * One compound per enchantment, with its "id" and "lvl".
	 */
	public NBTTagList getEnchantments(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_150295_c("StoredEnchantments", 10) : new NBTTagList();
	}

	public void addEnchantment(ItemStack stack, EnchantmentData data) {
		NBTTagList list = getEnchantments(stack);
		NBTTagCompound ench = new NBTTagCompound();
		ench.func_74777_a("id", (short) Enchantment.func_185258_b(data.field_76302_b));
		ench.func_74777_a("lvl", (short) data.field_76303_c);
		list.func_74742_a(ench);
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("StoredEnchantments", list);
	}
}
