/*
 * Furnace block pair backed by the diamond furnace's tile entity. The inherited code swaps the lit
 * and unlit blocks through getBlock, which here names the two diamond furnace blocks. So setState
 * and the dropped item stay within this pair.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.tileentities.TileEntityDiamondFurnace;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The iron furnace's blocks with the diamond furnace's tile entity.
 */
public class BlockDiamondFurnace extends BlockIronFurnace {

    public BlockDiamondFurnace(boolean lit) {
        super(lit, "BlockDiamondFurnace");
    }

    @Override
    protected Block getBlock(boolean lit) {
        return lit ? LegendBlocks.lit_diamondFurnace : LegendBlocks.diamondFurnace;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityDiamondFurnace();
    }
}
