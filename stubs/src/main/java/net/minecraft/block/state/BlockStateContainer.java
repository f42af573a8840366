// Stand-in for Minecraft 1.12.2 (not the game's code): the one state of a block without properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockStateContainer {
    private final IBlockState baseState;

    public BlockStateContainer(final Block block) {
        this.baseState = new IBlockState() {
            public Block func_177230_c() {
                return block;
            }

            public Material func_185904_a() {
                return block.func_149688_o(this);
            }
        };
    }

    public IBlockState func_177621_b() {
        return baseState;
    }
}
