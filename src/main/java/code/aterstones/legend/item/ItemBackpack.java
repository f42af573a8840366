/*
 * Backpack item tied to one BackpackSize that opens the mod's backpack GUI on right-click; both
 * the constructor and getItemStackLimit hold the stack size at 1.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBackpack extends Item {
	/**
	 * Capacity tier, fixed at construction and read through getBackpackSize.
	 */
	private BackpackSize size;
	
	public ItemBackpack(BackpackSize size, String unlocalizedName) {
		this.size = size;
		func_77655_b(unlocalizedName);
		func_77637_a(LegendTabs.legendTab);
		func_77625_d(1);
	}

	public BackpackSize getBackpackSize(){
		return size;
	}
	
	@Override
	public int getItemStackLimit(ItemStack stack)
    {
        return 1;
    }

	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving){
		return super.func_77654_b(stack, worldIn, entityLiving);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// The GUI opens only on the server side and only when the player is not sneaking;
		// otherwise PASS lets the click fall through to other handling.
		if(!worldIn.field_72995_K && !playerIn.func_70093_af()){
			// The player's position is truncated to int and passed as the x, y, z the GUI handler
			// receives.
			playerIn.openGui("legendmod", LegendMod.GUI_BACKPACK_INDEX, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
			return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}else{
			return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
		}
	}
	
}
