package code.aterstones.legend.tileentities;

import net.minecraft.tileentity.TileEntityEnchantmentTable;

/**
 * The game's enchanting table tile entity under its own default name, which GuiOrkusTable shows.
 */
public class TileEntityOrkusTable extends TileEntityEnchantmentTable {

    @Override
    public String func_70005_c_() {
        return this.func_145818_k_() ? super.func_70005_c_() : "container.orkusTable";
    }
}
