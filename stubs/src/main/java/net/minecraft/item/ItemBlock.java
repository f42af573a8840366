// Stand-in for Minecraft 1.12.2 (not the game's code): the item of a block, recorded as that block's item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        field_179220_a.put(block, this);
    }

    @Override
    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }
}
