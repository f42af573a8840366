package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.tileentities.TileEntityIronFurnace;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The lit and the unlit block of a furnace. Its tile entity swaps them through setState while it
 * burns; the game's furnace screen serves it.
 */
public class BlockIronFurnace extends Block implements ITileEntityProvider {

    /**
     * Set while setState swaps the block, so that the contents are not dropped.
     */
    private static boolean keepInventory;

    public BlockIronFurnace(boolean lit) {
        this(lit, "BlockIronFurnace");
    }

    protected BlockIronFurnace(boolean lit, String unlocalizedName) {
        super(Material.field_151576_e);
        this.func_149711_c(3.5F);
        this.func_149663_c(unlocalizedName);
        // Only the unlit block is listed in the tab
        if (lit)
            this.func_149715_a(0.875F);
        else
            this.func_149647_a(LegendTabs.legendTab);
    }

    /**
     * The block of this furnace for the given burning state.
     */
    protected Block getBlock(boolean lit) {
        return lit ? LegendBlocks.lit_ironFurnace : LegendBlocks.ironFurnace;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityIronFurnace();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (!worldIn.field_72995_K && te instanceof IInventory)
            playerIn.func_71007_a((IInventory) te);
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (!keepInventory && te instanceof IInventory)
            InventoryHelper.func_180175_a(worldIn, pos, (IInventory) te);
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(getBlock(false));
    }

    /**
     * Swaps the furnace at pos to its lit or unlit block, keeping its tile entity.
     */
    public static void setState(boolean lit, World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);
        Block block = ((BlockIronFurnace) worldIn.func_180495_p(pos).func_177230_c()).getBlock(lit);
        keepInventory = true;
        worldIn.func_175656_a(pos, block.func_176223_P());
        keepInventory = false;
        if (te != null) {
            te.func_145829_t();
            worldIn.func_175690_a(pos, te);
        }
    }
}
