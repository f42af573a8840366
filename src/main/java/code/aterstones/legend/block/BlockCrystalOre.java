/*
 * Crystal ore block: breaking it yields one LegendItems.crystal rather than the block itself, plus
 * a random amount of experience.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrystalOre extends Block {

    public BlockCrystalOre() {
        super(Material.field_151576_e);
        this.func_149711_c(10F);
        this.func_149752_b(5F);
        this.func_149647_a(LegendTabs.legendTab);
        this.func_149672_a(SoundType.field_185851_d);
        // Mining it needs a pickaxe of harvest level 2 or more.
        this.setHarvestLevel("pickaxe", 2);
        this.func_149663_c("BlockCrystalOre");
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return LegendItems.crystal;
    }

    @Override
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        // A full World supplies its own random generator, while any other block access gets a new
        // Random. nextInt(7) gives 0 to 6, so a break can give no experience at all.
        Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
        return rand.nextInt(7);
    }

    @Override
    public int func_149745_a(Random random) {
        // Fixed count of 1, ignoring the random source.
        return 1;
    }
}
