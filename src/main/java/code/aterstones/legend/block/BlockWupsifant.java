/*
 * Plain rock-material block under the unlocalized name BlockWupsifant, listed in the mod's tab and
 * with no behaviour of its own.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockWupsifant extends Block {

    public BlockWupsifant() {
        super(Material.field_151576_e);
        this.func_149647_a(LegendTabs.legendTab);
        this.func_149663_c("BlockWupsifant");
    }
}
