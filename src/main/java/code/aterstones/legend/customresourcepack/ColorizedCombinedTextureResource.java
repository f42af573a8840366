/*
 * Builds a texture by tinting an overlay image with one colour and laying the tinted overlay over
 * a base image. All three locations are mapped to textures/<path>.png at construction. The output
 * takes the base image's width and height.
 */
package code.aterstones.legend.customresourcepack;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ColorizedCombinedTextureResource extends CustomTextureResource {

	private ResourceLocation baseImage;
	private ResourceLocation overlayImage;
	private ResourceLocation colorImage;

	public ColorizedCombinedTextureResource(ResourceLocation baseImage,
			ResourceLocation overlayImage, ResourceLocation colorImage) {
		this.baseImage = getFixedResourcelocation(baseImage);
		this.overlayImage = getFixedResourcelocation(overlayImage);
		this.colorImage = getFixedResourcelocation(colorImage);
	}

	@Override
	public BufferedImage getTexture(IResourceManager manager,
			ResourceLocation location) throws Exception {
		// The base image is loaded a second time here only to learn its dimensions for
		// dataToImage.
		int[] size = getImageSize(manager, baseImage);

		int[] base = getResourceImage(manager, baseImage);
		int[] overlay = getResourceImage(manager, overlayImage);
		// Only the top-left pixel of the colour image is read, so a one-pixel image is enough.
		int color = getResourceImage(manager, colorImage)[0];

		int[] colorized = CTH.colorizeImage(overlay, color, true);

		// Base and overlay must hold the same number of pixels, or Validate rejects the call.
		int[] overlayed = CTH.overlayImage(base, colorized);

		return CTH.dataToImage(overlayed,size[0],size[1]);
	}
}
