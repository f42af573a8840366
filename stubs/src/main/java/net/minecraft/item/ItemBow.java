// Stand-in for Minecraft 1.12.2 (not the game's code): the game's bow; released after drawing, it shoots an arrow from the shooter's ammo.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBow extends Item {
    /**
     * The game's constructor also registers the pull and pulling model properties; this stub
     * registers none.
     */
    public ItemBow() {
        this.field_77777_bU = 1;
        this.func_77656_e(384);
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    protected ItemStack func_185060_a(EntityPlayer player) {
        if (func_185058_h_(player.func_184586_b(EnumHand.OFF_HAND))) return player.func_184586_b(EnumHand.OFF_HAND);
        if (func_185058_h_(player.func_184586_b(EnumHand.MAIN_HAND))) return player.func_184586_b(EnumHand.MAIN_HAND);
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (func_185058_h_(stack)) return stack;
        }
        return ItemStack.field_190927_a;
    }

    protected boolean func_185058_h_(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof ItemArrow;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        if (!(entityLiving instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entityLiving;
        // Only creative mode frees ammo here; the game also lets an Infinity bow shoot without
        // ammo.
        boolean creative = player.field_71075_bZ.field_75098_d;
        ItemStack ammo = func_185060_a(player);
        if (ammo.func_190926_b() && !creative) return;
        if (ammo.func_190926_b()) ammo = new ItemStack(Items.field_151032_g);
        float velocity = func_185059_b(func_77626_a(stack) - timeLeft);
        if (velocity < 0.1D) return;
        if (!worldIn.field_72995_K) {
            ItemArrow itemArrow = (ItemArrow) (ammo.func_77973_b() instanceof ItemArrow ? ammo.func_77973_b() : Items.field_151032_g);
            EntityArrow arrow = itemArrow.func_185052_a(worldIn, ammo, player);
            // The game also makes full-draw arrows critical, applies Power, Punch and Flame and
            // plays a sound; none of that happens here.
            arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
            stack.func_77972_a(1, player);
            worldIn.func_72838_d(arrow);
        }
        if (!creative) ammo.func_190918_g(1);
    }

    public static float func_185059_b(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return f > 1.0F ? 1.0F : f;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!playerIn.field_71075_bZ.field_75098_d && func_185060_a(playerIn).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        playerIn.func_184598_c(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    @Override
    public int func_77619_b() {
        return 1;
    }
}
