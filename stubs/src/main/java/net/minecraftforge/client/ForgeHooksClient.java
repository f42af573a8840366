// Stand-in for Forge 1.12.2 (not Forge's code): no transforms are applied, as nothing is drawn.
package net.minecraftforge.client;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class ForgeHooksClient {
    public static IBakedModel handleCameraTransforms(IBakedModel model, ItemCameraTransforms.TransformType cameraTransformType, boolean leftHandHackery) {
        return model;
    }
}
