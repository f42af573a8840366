// Stand-in for Minecraft 1.12.2 (not the game's code): a structure as block states by relative position.
package net.minecraft.world.gen.structure.template;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
    private final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
    private BlockPos size = BlockPos.field_177992_a;

    // Stand-in: puts a block in the template, growing its size to hold it.
    public void put(BlockPos relative, IBlockState state) {
        blocks.put(relative, state);
        size = new BlockPos(Math.max(size.func_177958_n(), relative.func_177958_n() + 1), Math.max(size.func_177956_o(), relative.func_177956_o() + 1),
                Math.max(size.func_177952_p(), relative.func_177952_p() + 1));
    }

    public BlockPos func_186259_a() {
        return size;
    }

    public void func_186260_a(World world, BlockPos pos, PlacementSettings settings) {
        for (Map.Entry<BlockPos, IBlockState> entry : blocks.entrySet())
            world.func_180501_a(pos.func_177971_a(entry.getKey()), entry.getValue(), 2);
    }
}
