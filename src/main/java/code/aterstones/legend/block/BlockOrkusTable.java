/*
 * Enchanting-table block that opens the mod's GUI by index when it is right-clicked, instead of
 * the game's enchanting screen. Its tile entity is the orkus table's, which carries its own
 * default name.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.tileentities.TileEntityOrkusTable;

import net.minecraft.block.BlockEnchantmentTable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The game's enchanting table block, opening GUI 2 of TitanGuiHandler instead.
 */
public class BlockOrkusTable extends BlockEnchantmentTable {

    public BlockOrkusTable(String unlocalizedName) {
        this.func_149711_c(5F);
        this.func_149647_a(LegendTabs.legendTab);
        this.func_149663_c(unlocalizedName);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityOrkusTable();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Forge's openGui called on the server also opens the matching screen on the client. The
        // block's coordinates are passed so the GUI handler can find the table.
        if (!worldIn.field_72995_K)
            playerIn.openGui("legendmod", 2, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // Returning true on both sides marks the click as handled, so the held item is not used as
        // well.
        return true;
    }
}
