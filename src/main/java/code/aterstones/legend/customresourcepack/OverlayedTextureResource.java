/*
 * Stacks textures in order. The first location is the base, and each later one is laid over the
 * running result, with any non-transparent pixel replacing what lies beneath. The output keeps the
 * base image's size, and a null first entry yields no image.
 */
package code.aterstones.legend.customresourcepack;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class OverlayedTextureResource extends CustomTextureResource {

	private ResourceLocation[] overlay;

	public OverlayedTextureResource(ResourceLocation... overlay) {
		this.overlay = overlay;
	}

	@Override
	public BufferedImage getTexture(IResourceManager manager,
			ResourceLocation location) throws Exception {
		// An empty array fails here with an index error, since element 0 is read unchecked.
		ResourceLocation base = overlay[0];
		if (base != null) {
			base = getFixedResourcelocation(base);
			int[] size = getImageSize(manager, base);
			int[] result = getResourceImage(manager, base);
			boolean first = true;
			for (ResourceLocation over : overlay) {
				// the first entry is the base image
				if (first) {
					first = false;
					continue;
				}

				// Each layer must match the base's pixel count, or overlayImage's check fails.
				ResourceLocation curOver = getFixedResourcelocation(over);
				result = CustomTextureHelper.overlayImage(
						result,
						getResourceImage(manager, curOver));
			}
			return CustomTextureHelper.dataToImage(result,size[0],size[1]);
		}
		return null;
	}
}
