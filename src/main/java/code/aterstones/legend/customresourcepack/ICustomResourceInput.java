package code.aterstones.legend.customresourcepack;

import java.io.InputStream;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public interface ICustomResourceInput {

	/**
	 * Any exception thrown here is caught by CustomResourcePack, which rethrows it as an IOException.
	 */
	public InputStream getInputStream(IResourceManager manager,
			ResourceLocation location) throws Exception;
}
