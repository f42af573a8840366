/*
 * Block whose drops can be replaced by one fixed stack. setDropStack returns the block itself so
 * it can be chained with other builder calls, as LegendBlocks does.
 */
package code.aterstones.legend.block;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockDrop extends Block {

    private ItemStack dropStack;

    public BlockDrop(Material materialIn) {
        super(materialIn);
    }

    public BlockDrop setDropStack(ItemStack is) {
        this.dropStack = is;
        return this;
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Without a drop stack the inherited drops apply, so the class also works unconfigured.
        if(this.dropStack == null) return super.getDrops(world, pos, state, fortune);
        List<ItemStack> list = new LinkedList<ItemStack>();
        // Each call hands out its own copy of the stored stack.
        list.add(this.dropStack.func_77946_l());
        return list;
    }
}
