// Stand-in for Minecraft 1.12.2 (not the game's code): the netherrack block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockNetherrack extends Block {
    public BlockNetherrack() {
        super(Material.field_151576_e);
    }
}
