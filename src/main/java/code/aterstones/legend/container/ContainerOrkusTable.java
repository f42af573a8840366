/*
 * Enchanting container that stays open only while the block at its position is still the orkus
 * table and the player stays near it. All the enchanting logic is the game's.
 */
package code.aterstones.legend.container;

import code.aterstones.legend.block.LegendBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The game's enchanting container, kept open by an orkus table instead of an enchanting table.
 */
public class ContainerOrkusTable extends ContainerEnchantment {

    private final World world;
    private final BlockPos pos;

    public ContainerOrkusTable(InventoryPlayer playerInv, World world, BlockPos pos) {
        super(playerInv, world, pos);
        this.world = world;
        this.pos = pos;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // The parent's check tests for the game's enchanting table, so it is replaced here. 64 is
        // a squared distance, so the player must stay within 8 blocks of the block's centre.
        return world.func_180495_p(pos).func_177230_c() == LegendBlocks.orkus_table
                && playerIn.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }
}
