// Stand-in for Minecraft 1.12.2 (not the game's code): a shield, one to a stack, 336 uses.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemShield extends Item {
    public ItemShield() {
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77656_e(336);
    }

    // Right-click raises the shield: it becomes the item in use
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        playerIn.func_184598_c(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }
}
