// Stand-in for Minecraft 1.12.2 (not the game's code): picks an item stack's model.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface ItemMeshDefinition {

    ModelResourceLocation func_178113_a(ItemStack stack);
}
