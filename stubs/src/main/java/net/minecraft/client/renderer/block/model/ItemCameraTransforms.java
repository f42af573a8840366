// Stand-in for Minecraft 1.12.2 (not the game's code): the item transform kinds.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {

    public enum TransformType {
        NONE,
        GROUND
    }
}
