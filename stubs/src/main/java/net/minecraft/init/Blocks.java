// Stand-in for Minecraft 1.12.2 (not the game's code): the game's blocks that the mod names, each with its item block.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = make(new BlockAir(), "air", false);
    public static final Block field_150348_b = make(new Block(Material.field_151576_e), "stone", true);
    public static final Block field_150346_d = make(new Block(Material.field_151578_c), "dirt", true);
    public static final Block field_150347_e = make(new Block(Material.field_151576_e), "cobblestone", true);
    public static final Block field_150344_f = make(new Block(Material.field_151575_d), "planks", true);
    public static final Block field_150357_h = make(new Block(Material.field_151576_e), "bedrock", true);
    public static final Block field_150352_o = make(new Block(Material.field_151576_e), "gold_ore", true);
    public static final Block field_150366_p = make(new Block(Material.field_151576_e), "iron_ore", true);
    public static final Block field_150460_al = make(new Block(Material.field_151576_e), "furnace", true);
    public static final Block field_150424_aL = make(new BlockNetherrack(), "netherrack", true);
    public static final Block field_150385_bj = make(new Block(Material.field_151576_e), "nether_brick", true);
    public static final Block field_150381_bn = make(new Block(Material.field_151576_e), "enchanting_table", true);
    public static final Block field_150402_ci = make(new Block(Material.field_151576_e), "coal_block", true);

    /**
     * Each block is a plain Block or a bare subclass built here, while the game looks its Blocks
     * fields up from the registry and uses dedicated classes such as its ore and furnace blocks.
     */
    private static Block make(Block block, String name, boolean withItem) {
        block.setRegistryName("minecraft:" + name);
        block.func_149663_c(name);
        if (withItem) new ItemBlock(block).setRegistryName("minecraft:" + name);
        return block;
    }
}
