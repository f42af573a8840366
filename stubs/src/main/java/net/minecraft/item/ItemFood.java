// Stand-in for Minecraft 1.12.2 (not the game's code): food; eating fills the player's food stats, then func_77849_c runs.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;
    private boolean alwaysEdible;

    /**
     * isWolfFood is ignored here; the game stores it.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.healAmount = amount;
        this.saturationModifier = saturation;
        this.func_77637_a(CreativeTabs.field_78039_h);
    }

    public ItemFood(int amount, boolean isWolfFood) {
        this(amount, 0.6F, isWolfFood);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            player.func_71024_bL().func_151686_a(this, stack);
            this.func_77849_c(stack, worldIn, player);
        }
        stack.func_190918_g(1);
        return stack;
    }

    /**
     * Empty here; in the game this may give the food's set potion effect.
     */
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public int func_150905_g(ItemStack stack) {
        return healAmount;
    }

    public float func_150906_h(ItemStack stack) {
        return saturationModifier;
    }

    public ItemFood func_77848_i() {
        this.alwaysEdible = true;
        return this;
    }
}
