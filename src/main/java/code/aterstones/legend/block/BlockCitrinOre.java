/*
 * Citrin ore block that drops exactly one item of itself when broken; the iron furnace recipe in
 * LegendMod turns that item into a citrin ingot.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockCitrinOre extends Block {

    public BlockCitrinOre() {
        super(Material.field_151576_e);
        this.func_149711_c(3F);
        this.func_149752_b(5F);
        this.func_149647_a(LegendTabs.legendTab);
        this.func_149672_a(SoundType.field_185851_d);
        // Mining it needs a pickaxe of harvest level 2 or more.
        this.setHarvestLevel("pickaxe", 2);
        this.func_149663_c("BlockCitrinOre");
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(LegendBlocks.citrinOre);
    }

    @Override
    public int func_149745_a(Random random) {
        // A fixed count that ignores the random source.
        return 1;
    }
}
