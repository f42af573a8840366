/*
 * Base for resources that generate an image. Subclasses implement getTexture, and getInputStream
 * encodes the result as PNG bytes held in memory. It also maps a short location to its texture
 * file. Images are loaded through the resource manager either as pixel arrays or as width and
 * height pairs.
 */
package code.aterstones.legend.customresourcepack;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public abstract class CustomTextureResource implements ICustomResourceInput {

	@Override
	public InputStream getInputStream(IResourceManager manager,
			ResourceLocation location) throws Exception {
		BufferedImage img = getTexture(manager, location);
		if (img != null) {
			try {
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				// A PNG write failure prints its trace and returns null instead of throwing. A
				// null texture also yields null.
				ImageIO.write(img, "png", os);
				return new ByteArrayInputStream(os.toByteArray());
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	public ResourceLocation getFixedResourcelocation(
			ResourceLocation resourcelocation) {
		// Example: "legendmod:items/gem" becomes "legendmod:textures/items/gem.png".
		return new ResourceLocation(resourcelocation.func_110624_b(), String
				.format("%s/%s%s", "textures",
						resourcelocation.func_110623_a(), ".png"));
	}

	public abstract BufferedImage getTexture(IResourceManager manager,
			ResourceLocation location) throws Exception;

	public int[] getResourceImage(IResourceManager manager,
			ResourceLocation resource) throws IOException {
		IResource img = manager.func_110536_a(resource);
		// Try-with-resources closes the resource's stream even when decoding fails.
		try (InputStream in = img.func_110527_b()) {
			BufferedImage image = ImageIO.read(in);
			return CustomTextureHelper.imageToData(image);
		}
	}

	public int[] getImageSize(IResourceManager manager, ResourceLocation resource) throws IOException {
		IResource img = manager.func_110536_a(resource);
		try (InputStream in = img.func_110527_b()) {
			BufferedImage image = ImageIO.read(in);

			// Returns {width, height}; this decodes the whole image just to read its size.
			return new int[]{image.getWidth(), image.getHeight()};
		}
	}
}
