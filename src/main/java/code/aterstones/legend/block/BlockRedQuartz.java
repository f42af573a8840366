/*
 * Red quartz block whose every drop path gives LegendItems.red_quartz instead of the block. The
 * NonNullList getDrops override builds the actual drop stack with a random size, while experience
 * comes from a 0 to 6 roll.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.item.LegendItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRedQuartz extends Block {

    public BlockRedQuartz() {
        super(Material.field_151576_e);
        this.func_149711_c(3F);
        this.func_149752_b(5F);
        this.func_149647_a(LegendTabs.legendTab);
        // Unlike the ore blocks, no harvest level is set here.
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149663_c("BlockRedQuartz");
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return LegendItems.red_quartz;
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        // Used for silk touch
        return new ItemStack(LegendItems.red_quartz);
    }

    @Override
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
        // 0 to 6 experience, taken from the world's random generator when one is available.
        return rand.nextInt(7);
    }

    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Builds the drop list itself and ignores fortune. The count comes from
        // MathHelper.func_76136_a with bounds 1 and 3 and a fresh Random, not the world's random
        // source.
        ItemStack stack = new ItemStack(LegendItems.red_quartz);
        stack.func_190920_e(MathHelper.func_76136_a(new Random(), 1, 3));
        drops.add(stack);
    }

    /**
     * Both this and the next override answer false for every block state.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
