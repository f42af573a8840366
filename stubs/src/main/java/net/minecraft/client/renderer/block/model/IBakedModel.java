// Stand-in for Minecraft 1.12.2 (not the game's code): a baked model; nothing is baked.
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
}
