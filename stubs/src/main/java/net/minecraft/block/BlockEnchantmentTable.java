// Stand-in for Minecraft 1.12.2 (not the game's code): the enchanting table block and its tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.world.World;

public class BlockEnchantmentTable extends BlockContainer {
    protected BlockEnchantmentTable() {
        super(Material.field_151576_e);
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityEnchantmentTable();
    }
}
